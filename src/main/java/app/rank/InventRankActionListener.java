/*
 * Handles clicks on the invite ranking screen, with one instance per button and a kind fixed when
 * the instance is built. Most kinds open a dialog on the activity's support fragment manager. Kind
 * 1 instead switches the screen to the previous ranking period: it swaps both tabs' styles, hides
 * the current-rank group, stores page 1 and calls the activity's loadData.
 */
package app.rank;

import android.graphics.Color;
import android.view.View;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.support.LoginSession;
import com.qr.luckyquiz.ui.invent.rank.InventRankActivity;

import app.dialog3.ShareDialog;
import app.dialog3.TipsDialog;

import app.bellalix.RankAwardDialog;

/**
 * ActionsListener for InventRankActivity ui; kind selects tips dialog, last-rank tab, share or rank draw.
 */
public final class InventRankActionListener implements View.OnClickListener {

    public final int kind;

    /**
     * Every branch goes through this activity, either its support fragment manager for dialogs or
     * its binding and page field for the tab switch.
     */
    public final InventRankActivity activity;

    public InventRankActionListener(InventRankActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (kind) {
            // The rules text comes from the user held by LoginSession, so a session user must
            // exist when this tip is tapped.
            case 0 -> TipsDialog.Companion.newInstance(activity.getString(R.string.rank_rules_title),
                            LoginSession.getInstance().getUser().getT4401(), activity.getString(R.string.ok), 0, 0)
                    .show(activity.getSupportFragmentManager());
            case 1 -> {
                activity.binding.lastRankTab.setBackgroundResource(R.drawable.rank_tab_selected);
                activity.binding.currentRankTab.setBackgroundResource(R.drawable.rank_tab_normal);
                activity.binding.lastRankTab.setTextColor(Color.rgb(255, 255, 255));
                activity.binding.currentRankTab.setTextColor(Color.rgb(128, 128, 128));
                activity.binding.currentRankGroup.setVisibility(View.GONE);
                activity.binding.rankTitle.setText(R.string.rank_last_title);
                // The selected tab becomes unclickable and the other clickable, so tapping the
                // active tab again does nothing and the two tab listeners take turns.
                activity.binding.lastRankTab.setClickable(false);
                activity.binding.currentRankTab.setClickable(true);
                // Set before loadData is called; the detail click in InventRankTabListener later
                // passes this value on as the last_rank extra.
                activity.page = 1;
                activity.loadData();
            }
            case 2 -> new ShareDialog().show(activity.getSupportFragmentManager());
            // Any kind other than 0, 1 or 2 reaches this branch.
            default -> new RankAwardDialog().show(activity.getSupportFragmentManager());

        }

    }
}
