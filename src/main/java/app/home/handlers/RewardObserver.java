/*
 * Reacts to observed values on the task screen, with the branch fixed by the action number given
 * at construction. Action 0 turns a PrideBean reward into a reward dialog and then reloads the
 * tasks. Any other action scrolls the screen back to the top.
 */
package app.home.handlers;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.PrideBean;

import kotlin.jvm.internal.Intrinsics;


import app.dialog.RewardDialog;

public final class RewardObserver implements Observer {
    public final int action;
    public final TaskFragment fragment;

    public RewardObserver(TaskFragment taskFragment, int action) {
        this.action = action;
        this.fragment = taskFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                // The cast requires action 0 to observe PrideBean values; another type throws
                // ClassCastException.
                PrideBean prideBean = (PrideBean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int awardDiamond = prideBean.getAwardDiamond();
                int awardGold = prideBean.getAwardGold();
                String string = fragment.getString(R.string.i_know);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.i_know)");
                RewardDialog rewardDialog = new RewardDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("PARAM_DIAMOND", awardDiamond);
                bundle.putInt("PARAM_GOLD", awardGold);
                // Only the diamond and gold amounts vary here; CAN_DOUBLE, PAYLOAD and DIALOGTYPE
                // are all fixed at 0.
                bundle.putInt("PARAM_CAN_DOUBLE", 0);
                bundle.putString("BT_TXT", string);
                bundle.putInt("PARAM_PAYLOAD", 0);
                bundle.putInt("PARAM_DIALOGTYPE", 0);
                rewardDialog.setArguments(bundle);
                rewardDialog.showDialog(fragment.getChildFragmentManager());
                // The task list is reloaded after the dialog is shown, so each reward value
                // triggers one refresh.
                fragment.viewModel.refreshTasks();
                return;
            default:
                TaskFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // obj is ignored here, so any emitted value scrolls to x 0, y 0, with 1000 passed
                // as the scroll duration.
                fragment2.binding.scrollView.smoothScrollTo(0, 0, 1000);
                return;
        }
    }
}
