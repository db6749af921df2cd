/*
 * Dismisses the language setting dialog on click; both branches of the switch are the same, so
 * every kind value closes it.
 */
package app.dialog3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Click handler that closes the language setting dialog. */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Selects a switch branch only; it does not change the action.
     */
    public final int kind;
    public final LanguageSettingDialog dialog;

    public DialogDismissListener(LanguageSettingDialog languageSettingDialog, int i) {
        this.kind = i;
        this.dialog = languageSettingDialog;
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
