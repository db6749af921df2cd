/*
 * Handles the withdraw page's two click actions, chosen by the action fixed at construction. One
 * action makes the page view model run an account query built from the activity's selected bank
 * id, tagged with the refresh app bar view id. The other builds a rules dialog from three string
 * resources and shows it.
 */
package app.withdraw;

import android.view.View;

import app.dialog3.TipsDialog;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.ui.withdraw.WithdrawActivity;

/**
 * 提现页面的点击监听器。
 * <p>
 * action 为 0 时请求当前选中账户的提现账户信息（未选中账户时传入 null），
 * 否则弹出提现规则提示框。
 */

public final class WithdrawSubmitClickListener implements View.OnClickListener {
    public final
    int action;
    /**
     * 监听器所属的提现页面。
     */
    public final WithdrawActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                WithdrawActivity hostActivity = activity;
                // The view model is read from the activity at click time, just like the bank id.
                WithdrawPageViewModel withdrawPageViewModel = hostActivity.pageViewModel;
                Number accountId = hostActivity.bankId;
                // bankId is read at click time. When it is null, request is still called, with
                // null as its first argument.
                withdrawPageViewModel.request((accountId != null) ? withdrawPageViewModel.getWithdrawApi().getWithdrawAccount(accountId.intValue()) : null, R.id.layout_refresh_app_bar);
                break;
            default:
                WithdrawActivity withdrawActivity = activity;
                String title = withdrawActivity.getString(R.string.WithdrawalApplicationRules);
                String content = withdrawActivity.getString(R.string.WithdrawAccountNotice);
                String confirmText = withdrawActivity.getString(R.string.KnewConfirm);
                // A new dialog is created and shown on every click. The two zero arguments are
                // passed to newInstance as they are.
                TipsDialog.Companion.newInstance(title, content, confirmText, 0, 0).showDialog(withdrawActivity.getSupportFragmentManager());
                break;
        }
    }
    public WithdrawSubmitClickListener(com.qr.luckyquiz.ui.withdraw.WithdrawActivity withdrawActivity, int action) {
        this.action = action;
        this.activity = withdrawActivity;
    }
}
