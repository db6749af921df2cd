/*
 * Dismisses the energy point dialog on click; both switch branches are identical, so every kind
 * value closes it.
 */
package app.dialog3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Click handler that closes the energy point dialog. */
public final class CloseDialogListener implements View.OnClickListener {
    /**
     * Selects a branch only; every value leads to dismiss.
     */
    public final int kind;
    public final MonopolyEnergypointDialog dialog;

    public CloseDialogListener(MonopolyEnergypointDialog monopolyEnergypointDialog, int i) {
        this.kind = i;
        this.dialog = monopolyEnergypointDialog;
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
                dialog.dismiss();
                return;
            }
        }
    }
}
