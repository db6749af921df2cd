/*
 * Handles clicks on the invite ranking screen for a kind fixed at construction. The kinds close
 * the activity, switch back to the current ranking period, open the rank detail screen or show the
 * award dialog. The tab switch is the inverse of the one in InventRankActionListener: it swaps the
 * styles, shows the current-rank group and stores page 0 before reloading.
 */
package app.rank;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import app.bellalix.RankAwardDialog;

import com.qr.luckyquiz.ui.invent.rank.InventRankActivity;
import com.qr.luckyquiz.ui.invent.rank.invent_detail.InventRankDetailActivity;
import com.qr.luckyquiz.R;

/**
 * Click listener for InventRankActivity; kind selects close, current-rank tab, rank detail or rank draw.
 */
public final class InventRankTabListener implements View.OnClickListener {

    public final int kind;

    public final InventRankActivity activity;

    public InventRankTabListener(InventRankActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0 -> activity.finish();
            case 1 -> {
                activity.binding.currentRankTab.setBackgroundResource(R.drawable.rank_tab_selected);
                activity.binding.lastRankTab.setBackgroundResource(R.drawable.rank_tab_normal);
                activity.binding.currentRankTab.setTextColor(Color.rgb(255, 255, 255));
                activity.binding.lastRankTab.setTextColor(Color.rgb(128, 128, 128));
                activity.binding.currentRankGroup.setVisibility(View.VISIBLE);
                activity.binding.rankTitle.setText(R.string.rank_current_title);
                activity.binding.lastRankTab.setClickable(true);
                // Unlocks the last tab and locks the current one, so only the inactive tab
                // responds to taps.
                activity.binding.currentRankTab.setClickable(false);
                // Page 0 marks the current period, the value that case 2 forwards.
                activity.page = 0;
                activity.loadData();
            }
            case 2 -> {
                Intent intent = new Intent(activity, InventRankDetailActivity.class);
                // Passes the activity's page as last_rank: 0 after the current tab was chosen, 1
                // after the last tab, so the detail screen receives the period being viewed.
                intent.putExtra("last_rank", activity.page);
                activity.startActivity(intent);
            }
            // Reached by any kind other than 0, 1 or 2.
            default -> new RankAwardDialog().show(activity.getSupportFragmentManager());
        }
    }
}
