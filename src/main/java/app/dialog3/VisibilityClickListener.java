/*
 * Handles clicks in the withdraw confirm dialog. Kind 0 dismisses it, and any other value hides
 * its progress bar with GONE, so the bar also stops taking layout space.
 */
package app.dialog3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Click handler of the withdraw confirm dialog; {@code kind} selects closing it or hiding the progress bar. */
public final class VisibilityClickListener implements View.OnClickListener {
    /**
     * 0 means dismiss; every other value hides the progress bar.
     */
    public final int kind;
    public final WithdrawConfirmDialog dialog;

    public VisibilityClickListener(WithdrawConfirmDialog withdrawConfirmDialog, int i) {
        this.kind = i;
        this.dialog = withdrawConfirmDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.binding.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }
}
