package app.slots;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.SlotsConfigBean;
import com.qr.luckyquiz.ui.task.slots.SuperSlotsActivity;
import com.qr.luckyquiz.ui.task.slots.SuperSlotsActivity.RefreshAfterAdAction;

import databinding.SuperSlotsBinding;

import app.dialog.RewardDialog;

import ext.ErrorFormatter;

import internal.NullChecks;

/**
 * One observer class for two LiveData streams; kind picks which value obj holds.
 */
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
                int i = SuperSlotsActivity.defaultIndex;
                NullChecks.checkParameter(slotsActivity, "this$0");
                // A null config leaves the machine controls as they were and shows resultView with
                // a RefreshAfterAdAction; 0 is View.VISIBLE.
                if (slotsConfigBean == null) {
                    ErrorFormatter.clickWithTrigger(((SuperSlotsBinding) slotsActivity.binding).resultView, new RefreshAfterAdAction(slotsActivity));
                    ((SuperSlotsBinding) slotsActivity.binding).resultView.setVisibility(0);
                    return;
                }
                ((SuperSlotsBinding) slotsActivity.binding).resultView.setVisibility(8);
                // Stored for the tips dialog that ActivityClickListener opens.
                slotsActivity.pendingText = slotsConfigBean.getT1202();
                // Any remaining machine count enables the spin button and skips the countdown; 8
                // used above is View.GONE.
                if (slotsConfigBean.getMachine().getMachineNum() > 0) {
                    ((SuperSlotsBinding) slotsActivity.binding).spinText.setText(slotsActivity.getString(2131886735));
                    ((SuperSlotsBinding) slotsActivity.binding).spinText.setTextColor(Color.parseColor("#992E0D"));
                    ((SuperSlotsBinding) slotsActivity.binding).spinButton.setBackground(slotsActivity.getDrawable(2131689679));
                    ((SuperSlotsBinding) slotsActivity.binding).spinButton.setEnabled(true);
                    // spinMode comes from the config's sameNum only when a spin is available.
                    slotsActivity.spinMode = slotsConfigBean.getMachine().getSameNum();
                    return;
                }
                ((SuperSlotsBinding) slotsActivity.binding).spinButton.setBackground(slotsActivity.getDrawable(2131689680));
                ((SuperSlotsBinding) slotsActivity.binding).spinText.setTextColor(Color.parseColor("#FFFFFF"));
                // Countdown is scaled by 1000 to milliseconds, e.g. 30 gives 30000.
                slotsActivity.getCountDownTimer().setTotalMillis(slotsConfigBean.getMachine().getCountDown() * 1000);
                // The timer starts while the button is disabled, so no spin can begin during the
                // countdown.
                slotsActivity.getCountDownTimer().resume();
                ((SuperSlotsBinding) slotsActivity.binding).spinButton.setEnabled(false);
                return;
            }
            default: {
                SuperSlotsActivity slotsActivity = this.activity;
                Integer it = (Integer) obj;
                int i = SuperSlotsActivity.defaultIndex;
                NullChecks.checkParameter(slotsActivity, "this$0");
                RewardDialog.Companion companion = RewardDialog.Companion;
                // The reward amount is unboxed after this check, so a null value fails here.
                NullChecks.checkValue(it, "it");
                int intValue = it.intValue();
                String string = slotsActivity.getString(R.string.t1503);
                NullChecks.checkValue(string, "getString(R.string.t1503)");
                // The reward amount goes in as the second argument, with the t1503 string as the
                // title text.
                companion.newInstance(0, intValue, 3, 0, string, 0).show(slotsActivity.getSupportFragmentManager());
                return;
            }
        }
    }
}
