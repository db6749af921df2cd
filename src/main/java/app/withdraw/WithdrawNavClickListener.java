/*
 * Click listener for the withdraw page's navigation views. The action fixed at construction picks,
 * on every click, between closing the host activity and starting another activity from it.
 */
package app.withdraw;

import android.content.Intent;
import android.view.View;

import com.qr.luckyquiz.ui.withdraw.WithdrawActivity;
import com.qr.luckyquiz.ui.withdraw.withdraw_detail.WithdrawDetailActivity;

/**
 * 提现页面的导航点击监听器。
 * <p>
 * action 为 0 时关闭当前页面，否则打开提现明细页面。
 */

public final class WithdrawNavClickListener implements View.OnClickListener {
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
                activity.finish();
                break;
            default:
                // Every nonzero action value lands here and starts the detail activity, with the
                // host activity as the intent's context.
                activity.startActivity(new Intent(activity,WithdrawDetailActivity.class));
                break;
        }
    }
    public WithdrawNavClickListener(com.qr.luckyquiz.ui.withdraw.WithdrawActivity withdrawActivity, int action) {
           this.action = action;
        this.activity = withdrawActivity;

    }
}
