/*
 * Handles the ad task wait dialog's click. It asks the dialog's listener, if set, for a retry and
 * then dismisses the dialog, the same in both switch branches.
 */
package app.dialog3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Click handler that asks the listener for a retry and closes the dialog. */
public final class DialogOkListener implements View.OnClickListener {
    public final int kind;
    public final AdTaskWaitDialog dialog;

    public DialogOkListener(AdTaskWaitDialog adTaskWaitDialog, int i) {
        this.kind = i;
        this.dialog = adTaskWaitDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AdTaskWaitDialog.Listener listener = dialog.listener;
                if (listener != null) {
                    // The retry request runs before dismiss; with no listener the click only
                    // closes the dialog.
                    listener.onRetryRequested();
                }
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AdTaskWaitDialog.Listener listener = dialog.listener;
                if (listener != null) {
                    listener.onRetryRequested();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
