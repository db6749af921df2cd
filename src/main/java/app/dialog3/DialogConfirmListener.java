/*
 * Handles the quiz dialog's confirm click. Both switch branches dismiss the dialog and then pass
 * its payload to its listener if one is set, so kind makes no difference.
 */
package app.dialog3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Click handler that closes the dialog and reports its payload to the listener. */
public final class DialogConfirmListener implements View.OnClickListener {
    public final int kind;
    public final QuizDialogFragment dialog;

    public DialogConfirmListener(QuizDialogFragment quizDialogFragment, int i) {
        this.kind = i;
        this.dialog = quizDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismiss is requested before the listener is told; with no listener the click
                // only closes the dialog.
                dialog.dismiss();
                QuizDialogFragment.Listener listener = dialog.listener;
                if (listener != null) {
                    // The payload is read at click time, so whatever the dialog holds then is what
                    // gets passed.
                    listener.onConfirm(dialog.payload);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                QuizDialogFragment.Listener listener = dialog.listener;
                if (listener != null) {
                    listener.onConfirm(dialog.payload);
                    return;
                }
                return;
            }
        }
    }
}
