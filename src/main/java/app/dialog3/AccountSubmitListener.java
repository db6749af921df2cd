/*
 * Handles clicks in the withdraw account dialog. The constructor's kind picks the action: 0
 * dismisses, 1 shows the progress bar, and any other value checks the trimmed account, name and
 * document id fields. The dialog's needName flag and title decide which fields must be filled. On
 * success, edit mode updates the dialog's existing payAccount and reports it to the dialog's
 * listener. Otherwise a message is shown and the fields go to the view model's submitWithdraw. All
 * state read and written belongs to the dialog passed in: its binding, viewModel, payAccount and
 * flags.
 */
package app.dialog3;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.toast.ToastUtils;
import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.PayAccountBean;
import com.qr.luckyquiz.bean.WithdrawBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click handler of the withdraw account dialog; {@code kind} selects closing the dialog,
 * showing the progress bar or checking and submitting the entered account.
 */
public final class AccountSubmitListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own actions; every other value runs the check-and-submit branch.
     */
    public final int kind;
    public final WithdrawAccountDialog dialog;

    public AccountSubmitListener(WithdrawAccountDialog withdrawAccountDialog, int i) {
        this.kind = i;
        this.dialog = withdrawAccountDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PayAccountBean payAccountBean;
        switch (this.kind) {
            case 0: {
                // Throws if the listener was built without a dialog; the same check opens every
                // branch.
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
                Editable accountText = dialog.binding.etAccount.getText();
                // Each field is trimmed before the checks below, so input made only of spaces
                // counts as empty.
                String account = String.valueOf(accountText == null ? null : StringsKt.trim(accountText));
                Editable nameText = dialog.binding.etName.getText();
                String name = String.valueOf(nameText == null ? null : StringsKt.trim(nameText));
                Editable documentText = dialog.binding.etDocumentId.getText();
                String documentId = String.valueOf(documentText == null ? null : StringsKt.trim(documentText));
                // With needName 1 both name and account must be filled, with needName 0 only the
                // account, and any other value skips both checks. For example, needName 1 with an
                // empty name ends in the "Invalid Account and Name" toast.
                if (dialog.needName != 1 || (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(account))) {
                    if (dialog.needName != 0 || !TextUtils.isEmpty(account)) {
                        // This title check can only catch an empty account when needName is
                        // neither 0 nor 1, because the checks above already reject an empty
                        // account in those cases.
                        if ("PagBank".contentEquals(dialog.title) && TextUtils.isEmpty(account)) {
                            ToastUtils.showToast("Invalid Email");
                            return;
                        } else if (dialog.isEdit) {
                            // Edit mode dismisses first and then copies the trimmed fields into
                            // the dialog's own payAccount; each copy is skipped if payAccount is
                            // null.
                            dialog.dismiss();
                            PayAccountBean accountBean = dialog.payAccount;
                            if (accountBean != null) {
                                accountBean.setAccount(account);
                            }
                            PayAccountBean nameBean = dialog.payAccount;
                            if (nameBean != null) {
                                nameBean.setName(name);
                            }
                            PayAccountBean typeBean = dialog.payAccount;
                            if (typeBean != null) {
                                WithdrawBean.Item.AccountType accountType = dialog.viewModel.selectedType;
                                String code = accountType == null ? null : accountType.getCode();
                                // The selected type's code is trimmed as well; with no selected
                                // type the account type is set to null.
                                typeBean.setAccountType(code == null ? null : StringsKt.trim(code).toString());
                            }
                            PayAccountBean documentBean = dialog.payAccount;
                            if (documentBean != null) {
                                documentBean.setDocumentId(documentId);
                            }
                            WithdrawAccountDialog.Listener listener = dialog.listener;
                            // The listener is told only when both it and payAccount exist, and it
                            // receives the same object just updated above.
                            if (listener != null && (payAccountBean = dialog.payAccount) != null) {
                                listener.onAccountSaved(dialog.title, dialog.accountId, dialog.needName, payAccountBean, dialog.isEdit, dialog.withdrawItem);
                                return;
                            }
                            return;
                        } else {
                            // The success message is shown before the request is handed to the
                            // view model.
                            dialog.showMessage(dialog.getString(R.string.successfully_submit_and_auditing));
                            int accountId = dialog.accountId;
                            WithdrawBean.Item.AccountType accountType = dialog.viewModel.selectedType;
                            String code = accountType == null ? null : accountType.getCode();
                            Editable documentValue = dialog.binding.etDocumentId.getText();
                            // The fourth argument is always null here. The document id is read
                            // again from its field and trimmed, and a missing text passes null.
                            dialog.viewModel.submitWithdraw(accountId, name, account, null, code == null ? null : StringsKt.trim(code).toString(), documentValue == null ? null : StringsKt.trim(documentValue).toString());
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
