/*
 * Handles the buttons of a RewardDialog, with kind choosing which callback a click reaches. Every
 * branch first dismisses the dialog, then reads the dialog's listener field and, if it is set,
 * passes it the current element values of the two shared IntRef holders. The holders are read at
 * click time, not at construction, so the callback gets any value written to them after this
 * listener was created. Kinds 0 and 1 run the same code. With no listener set, a click only
 * dismisses.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

public final class DialogClickListener implements View.OnClickListener {
    // Selects the callback: 0 and 1 claim the reward, any other value doubles it.
    public final int kind;
    public final RewardDialog dialog;
    /**
     * These are shared mutable holders, not copies, so the values sent depend on when the click
     * happens.
     */
    public final Ref.IntRef payLoad;
    public final Ref.IntRef canDouble;

    public DialogClickListener(RewardDialog dialog, Ref.IntRef payLoad, Ref.IntRef canDouble, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.payLoad = payLoad;
        this.canDouble = canDouble;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(payLoad, "$payLoad");
                Intrinsics.checkNotNullParameter(canDouble, "$canDouble");
                // Dismissal comes before the listener lookup, so the dialog closes even when no
                // listener is attached.
                dialog.dismiss();
                RewardDialog.RewardListener rewardListener = dialog.listener;
                if (rewardListener != null) {
                    rewardListener.onRewardClaimed(payLoad.element, canDouble.element);
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(payLoad, "$payLoad");
                Intrinsics.checkNotNullParameter(canDouble, "$canDouble");
                dialog.dismiss();
                RewardDialog.RewardListener rewardListener = dialog.listener;
                if (rewardListener != null) {
                    rewardListener.onRewardClaimed(payLoad.element, canDouble.element);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(payLoad, "$canDouble");
                Intrinsics.checkNotNullParameter(canDouble, "$gold");
                dialog.dismiss();
                RewardDialog.RewardListener rewardListener = dialog.listener;
                if (rewardListener != null) {
                    // Same two values as the claim path, in the same order, but routed to
                    // onRewardDoubled instead.
                    rewardListener.onRewardDoubled(payLoad.element, canDouble.element);
                    return;
                }
                return;
            }
        }
    }
}
