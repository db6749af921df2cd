/*
 * Handles clicks in the withdraw confirm dialog. The constructor's kind picks the action: 0
 * dismisses, 1 shows the progress bar, and any other value checks the trimmed account and name and
 * sends a withdraw request. The dialog's needName flag and title decide which fields must be
 * filled. On success a message is shown, and the view model receives the account id, the fields,
 * the selected type code and the document id.
 */
package app.dialog3;

import android.text.TextUtils;
import android.view.View;

import app.toast.ToastUtils;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.WithdrawBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click handler of the withdraw confirm dialog; {@code kind} selects closing the dialog,
 * showing the progress bar or checking and submitting the entered account.
 */
public final class WithdrawSubmitListener implements View.OnClickListener {
    public final int kind;
    public final WithdrawConfirmDialog dialog;

    public WithdrawSubmitListener(WithdrawConfirmDialog withdrawConfirmDialog, int i) {
        this.kind = i;
        this.dialog = withdrawConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.binding.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                CharSequence accountText = dialog.binding.accountInput.getText();
                // The account is trimmed. The name stays null when its field has no text, and
                // TextUtils.isEmpty treats null as empty.
                String account = String.valueOf(accountText == null ? null : StringsKt.trim(accountText));
                CharSequence nameText = dialog.binding.nameInput.getText();
                String name = nameText == null ? null : StringsKt.trim(nameText).toString();
                // With needName 1 both name and account are required, with needName 0 only the
                // account, and other values skip these checks. For example, needName 0 with an
                // account of only spaces trims to empty and gives "Invalid Account".
                if (dialog.needName != 1 || (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(account))) {
                    if (dialog.needName != 0 || !TextUtils.isEmpty(account)) {
                        // This check can see an empty account only when needName is neither 0 nor
                        // 1.
                        if ("PagBank".contentEquals(dialog.title) && TextUtils.isEmpty(account)) {
                            ToastUtils.showToast("Invalid Email");
                            return;
                        } else {
                            dialog.showMessage(dialog.getString(R.string.successfully_submit_and_auditing));
                            int accountId = dialog.accountId;
                            WithdrawBean.Item.AccountType accountType = dialog.viewModel.selectedType;
                            String code = accountType == null ? null : accountType.getCode();
                            CharSequence documentText = dialog.binding.documentIdInput.getText();
                            // The type code and document id are trimmed, and a missing type or
                            // field text passes null. The fourth argument is always null.
                            dialog.viewModel.submitWithdraw(accountId, name, account, null, code == null ? null : StringsKt.trim(code).toString(), documentText == null ? null : StringsKt.trim(documentText).toString());
                            return;
                        }
                    }
                    ToastUtils.showToast("Invalid Account");
                    return;
                }
                ToastUtils.showToast("Invalid Account and Name");
                return;
            }
        }
    }
}
