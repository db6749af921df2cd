/*
 * Handles two kinds of tap on the task screen, chosen by the action number given at construction.
 * Action 0 leads a logged-in user to the withdraw screen and shows the login dialog to anyone
 * else. Any other action opens the invite lottery screen from the fragment's activity.
 */
package app.home.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.qr.luckyquiz.support.LoginSession;
import com.qr.luckyquiz.ui.invent_lottery.InventLotteryActivity;
import com.qr.luckyquiz.ui.withdraw.WithdrawActivity;

import kotlin.jvm.internal.Intrinsics;

import app.login2.LoginDialog;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Fixed in the constructor, so each listener runs only one branch of onClick: 0 for withdraw,
     * any other value for the lottery.
     */
    public final int action;
    public final TaskFragment fragment;

    public HomeClickListener(TaskFragment taskFragment, int action) {
        this.action = action;
        this.fragment = taskFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The withdraw path runs only when the user's isCheckVersion value is 0; for any
                // other value the tap does nothing at all, not even the login prompt.
                if (LoginSession.getInstance().getUser().isCheckVersion() == 0) {
                    if (!LoginSession.getInstance().isLoggedIn()) {
                        new LoginDialog().showDialog(fragment.getChildFragmentManager());
                        return;
                    }
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // launchForResult is given the host activity rather than the fragment, so the
                    // activity receives the result.
                    WithdrawActivity.launchForResult(requireActivity);
                    return;
                }
                return;
            default:
                TaskFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intent intent = new Intent(fragment2.getActivity(), InventLotteryActivity.class);
                Activity activity = fragment2.getActivity();
                // getActivity is null once the fragment is detached, so the lottery screen starts
                // only while an activity is attached; otherwise the tap is dropped.
                if (activity != null) {
                    activity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
