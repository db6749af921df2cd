/*
 * One click listener serves two screens. The constructor used fixes both kind and the runtime type
 * of target, and onClick casts target back to that type. Kind 0 opens the slots rules TipsDialog,
 * and kind 1 finishes the withdraw detail activity.
 */
package app.slots;

import android.app.Activity;
import android.view.View;

import com.qr.luckyquiz.ui.task.slots.SuperSlotsActivity;
import com.qr.luckyquiz.ui.withdraw.withdraw_detail.WithdrawDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import app.dialog3.TipsDialog;
import com.qr.luckyquiz.R;

public final class ActivityClickListener implements View.OnClickListener {
    // 0 shows the slots tips dialog, 1 closes the withdraw detail screen.
    public final int kind;
    /**
     * This is typed as Object so that either activity fits, and each constructor sets it together
     * with kind, so the casts in onClick match.
     */
    public final Object target;

    public ActivityClickListener(SuperSlotsActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public ActivityClickListener(WithdrawDetailActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                SuperSlotsActivity slotsActivity = (SuperSlotsActivity) this.target;
                Intrinsics.checkNotNullParameter(slotsActivity, "this$0");
                String string = slotsActivity.getString(R.string.slots_rule_title);
                // The body text is the activity's pendingText as read at click time, which
                // SlotsObserver sets from the latest config.
                TipsDialog dialog = TipsDialog.Companion.newInstance(string, slotsActivity.pendingText, slotsActivity.getString(R.string.slots_rule_button), 0, 0);
                dialog.show(slotsActivity.getSupportFragmentManager());
                return;
            }
            default: {
                Activity detailActivity = (WithdrawDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                detailActivity.finish();
                return;
            }
        }
    }
}
