/*
 * A LiveData observer for the slots screen, where kind chooses the job. Kind 0 takes a
 * SlotsConfigBean and updates the activity's result view, pendingText, spin button, spinMode and
 * countdown timer. Any other kind takes an Integer amount and opens a RewardDialog showing the
 * t1503 string. This code writes activity fields that other code reads, such as pendingText, which
 * the rules dialog shows.
 */
package app.slots;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.SlotsConfigBean;
import com.qr.luckyquiz.ui.task.slots.SuperSlotsActivity;
import com.qr.luckyquiz.ui.task.slots.SuperSlotsActivity.RefreshAfterAdAction;


import app.dialog.RewardDialog;

import ext.ViewExt;

import kotlin.jvm.internal.Intrinsics;

public final class SlotsObserver implements Observer {
    // 0 observes the slots config, any other value observes the reward amount.
    public final int kind;
    public final SuperSlotsActivity activity;

    public SlotsObserver(SuperSlotsActivity superSlotsActivity, int kind) {
        this.kind = kind;
        this.activity = superSlotsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                SuperSlotsActivity slotsActivity = this.activity;
                SlotsConfigBean slotsConfigBean = (SlotsConfigBean) obj;
                Intrinsics.checkNotNullParameter(slotsActivity, "this$0");
                // A null config leaves the machine controls as they were and shows resultView with
                // a RefreshAfterAdAction.
                if (slotsConfigBean == null) {
                    ViewExt.clickWithTrigger(slotsActivity.binding.resultView, new RefreshAfterAdAction(slotsActivity));
                    slotsActivity.binding.resultView.setVisibility(View.VISIBLE);
                    return;
                }
                slotsActivity.binding.resultView.setVisibility(View.GONE);
                // This text becomes the body of the rules TipsDialog that ActivityClickListener
                // opens.
                slotsActivity.pendingText = slotsConfigBean.getT1202();
                // Any remaining machine count enables the spin button and skips the countdown.
                if (slotsConfigBean.getMachine().getMachineNum() > 0) {
                    slotsActivity.binding.spinText.setText(slotsActivity.getString(R.string.slots_ready));
                    slotsActivity.binding.spinText.setTextColor(Color.parseColor("#992E0D"));
                    slotsActivity.binding.spinButton.setBackground(slotsActivity.getDrawable(R.mipmap.slots_spin_on));
                    slotsActivity.binding.spinButton.setEnabled(true);
                    // spinMode is updated only on this path, so when no machines remain it keeps
                    // its previous value.
                    slotsActivity.spinMode = slotsConfigBean.getMachine().getSameNum();
                    return;
                }
                slotsActivity.binding.spinButton.setBackground(slotsActivity.getDrawable(R.mipmap.slots_spin_off));
                slotsActivity.binding.spinText.setTextColor(Color.parseColor("#FFFFFF"));
                // countDown is multiplied by 1000, so it counts seconds; for example, 30 gives
                // 30000 ms. The total is set before resume so the timer runs from the new value.
                slotsActivity.getCountDownTimer().setTotalMillis(slotsConfigBean.getMachine().getCountDown() * 1000);
                slotsActivity.getCountDownTimer().resume();
                // On this path spinText's text is left unchanged and only its colour changes.
                slotsActivity.binding.spinButton.setEnabled(false);
                return;
            }
            default: {
                SuperSlotsActivity slotsActivity = this.activity;
                Integer it = (Integer) obj;
                Intrinsics.checkNotNullParameter(slotsActivity, "this$0");
                // A null amount throws here before any dialog is built.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                int intValue = it.intValue();
                String string = slotsActivity.getString(R.string.t1503);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.t1503)");
                // A new dialog is created and shown for each amount the observed value delivers.
                RewardDialog.Companion.newInstance(0, intValue, 3, 0, string, 0).show(slotsActivity.getSupportFragmentManager());
                return;
            }
        }
    }
}
