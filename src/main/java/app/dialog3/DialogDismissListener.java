package app.dialog3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Click handler that closes the language setting dialog. */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final LanguageSettingDialog dialog;

    public DialogDismissListener(LanguageSettingDialog languageSettingDialog, int i) {
        this.kind = i;
        this.dialog = languageSettingDialog;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds only dismiss the language dialog. kind has no effect on the outcome.
        switch (this.kind) {
            case 0: {
                LanguageSettingDialog dialog = this.dialog;
                // Reading this constant does not change the dismissal. Only the null check and
                // dismiss matter.
                int noValue = LanguageSettingDialog.NO_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                LanguageSettingDialog dialog = this.dialog;
                int noValue = LanguageSettingDialog.NO_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
        }
    }
}
