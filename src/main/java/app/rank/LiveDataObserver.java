/*
 * Receives LiveData updates for nine screens and applies each update to the screen the observer
 * was built for. Each constructor pairs one screen type with a fixed kind from 0 to 8. onChanged
 * switches on that kind and casts both the stored target and the incoming value, so an observer
 * must only be attached to LiveData whose values have the type its branch expects. The branches
 * range from ending a pull-to-refresh, to filling the ranking card, to spinning the lottery wheel
 * onto a drawn sector and opening withdrawal dialogs.
 */
package app.rank;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.dialog3.TipsDialog;
import app.dialog3.WithdrawAccountDialog;
import app.dialog.RewardDialog;
import app.toast.ToastUtils;
import app.withdraw.WithdrawRuleFragment;

import com.qr.luckyquiz.R;
import com.qr.luckyquiz.bean.GoldDoubleBean;
import com.qr.luckyquiz.bean.InventLotteryPrideBean;
import com.qr.luckyquiz.bean.PayAccountBean;
import com.qr.luckyquiz.bean.RankListBean;
import com.qr.luckyquiz.bean.WithdrawBean;
import com.qr.luckyquiz.bean.WithdrawListBean;
import com.qr.luckyquiz.ui.invent.rank.InventRankActivity;
import com.qr.luckyquiz.ui.invent.rank.invent_detail.InventRankDetailActivity;
import com.qr.luckyquiz.ui.invent_lottery.InventLotteryActivity;
import com.qr.luckyquiz.ui.personal.coin_detail.CoinDetailActivity;
import com.qr.luckyquiz.ui.personal.feedback.FeedbackActivity;
import com.qr.luckyquiz.ui.task.ad_web.detail.AdWebViewActivity;
import com.qr.luckyquiz.ui.withdraw.WithdrawActivity;
import com.qr.luckyquiz.ui.withdraw.withdraw_detail.WithdrawDetailActivity;

import java.util.Objects;

import kotlin.random.Random;

import kotlin.ranges.RangesKt;

/**
 * Observer shared by several screens; kind selects which target and data type are handled.
 */
public final class LiveDataObserver implements Observer {

    /**
     * Set by whichever constructor ran and never changed; it alone decides which casts onChanged
     * applies to target and data.
     */
    public final int kind;

    /**
     * Typed as Object so one field serves all nine screen types; the matching kind makes the
     * downcast in onChanged valid.
     */
    public final Object target;

    public LiveDataObserver(InventRankActivity activity) {
        this.kind = 0;
        this.target = activity;

    }
    public LiveDataObserver(InventRankDetailActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public LiveDataObserver(InventLotteryActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public LiveDataObserver(CoinDetailActivity activity) {
        this.kind = 3;
        this.target = activity;
    }

    public LiveDataObserver(FeedbackActivity activity) {
        this.kind = 4;
        this.target = activity;
    }

    public LiveDataObserver(AdWebViewActivity activity) {
        this.kind = 5;
        this.target = activity;
    }

    public LiveDataObserver(WithdrawActivity activity) {
        this.kind = 6;
        this.target = activity;
    }

    public LiveDataObserver(WithdrawRuleFragment fragment) {
        this.kind = 7;
        this.target = fragment;
    }

    /**
     * Builds kind 8, which onChanged handles in its default branch.
     */
    public LiveDataObserver(WithdrawDetailActivity fragment) {
        this.kind = 8;
        this.target = fragment;
    }

    @Override
    public void onChanged(Object data) {

        switch (kind) {
            case 0 -> {
                InventRankActivity activity = (InventRankActivity) this.target;
                final RankListBean bean = (RankListBean) data;
                // A positive count_down is read as seconds and restarts the activity's timer in
                // milliseconds, so 90 gives 90000; multiplying by 1000L makes the product a long.
                // Zero or less shows a zeroed clock instead.
                if (bean.getCount_down() > 0) {
                    activity.countDownTimer.getValue().setTotalMillis(bean.getCount_down() * 1000L);
                    activity.countDownTimer.getValue().resume();
                } else {
                    if (activity.binding != null && activity.binding.countdownText != null) {
                        activity.binding.countdownText.setText("00:00:00");
                    }
                }
                // The reward block shows when either gold or diamond is positive; with both at
                // zero or below, the no-reward text takes its place.
                if (bean.getHome().getGold() > 0 || bean.getHome().getDiamond() > 0) {
                    activity.binding.noRewardText.setVisibility(View.GONE);
                    activity.binding.rewardLayout.setVisibility(View.VISIBLE);
                    activity.binding.rewardText.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.noRewardText.setVisibility(View.VISIBLE);
                    activity.binding.rewardLayout.setVisibility(View.GONE);
                    activity.binding.rewardText.setVisibility(View.GONE);
                }
                // Ranks 10 to 99 show as they are, and 1 to 9 are zero-padded, so 7 becomes 07; 0,
                // negatives and 100 or more all show 100+.
                if (bean.getHome().getRank() > 9 && bean.getHome().getRank() < 100) {
                    activity.binding.myRankText.setText(String.valueOf(bean.getHome()
                            .getRank()));
                } else if (bean.getHome().getRank() > 0 && bean.getHome().getRank() <= 9) {
                    activity.binding.myRankText.setText("0" + bean.getHome().getRank());
                } else {
                    activity.binding.myRankText.setText("100+");
                }
                // Status 0 hides both buttons, 1 shows only the claim button and 2 only the
                // claimed one; any other value leaves both as they were.
                switch (bean.getBtn_status()) {
                    case 0 -> {

                        activity.binding.claimButton.setVisibility(View.GONE);
                        activity.binding.claimedButton.setVisibility(View.GONE);
                    }
                    case 1 -> {
                        activity.binding.claimButton.setVisibility(View.VISIBLE);
                        activity.binding.claimedButton.setVisibility(View.GONE);
                    }
                    case 2 -> {
                        activity.binding.claimButton.setVisibility(View.GONE);
                        activity.binding.claimedButton.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Only the refresh indicator is stopped; the value itself is not read.
            case 1 -> ((InventRankDetailActivity) this.target).binding.refreshLayout.finishRefresh();
            case 2 -> {
                InventLotteryActivity activity = (InventLotteryActivity) target;
                InventLotteryPrideBean bean = (InventLotteryPrideBean) data;
                // Copies the draw result into the activity's fields before the wheel is spun.
                activity.progress = bean.getTurntableLuck();
                activity.lotteryMode = bean.getTurntableBtn();
                activity.prizeIndex = bean.getDrawItem().getType();
                activity.lastPrize = bean.getDrawLuck();
                activity.pendingCode = bean.getDrawItem().getValue();
                // Empties the previous draw's sector list so only this draw's matches remain.
                if (activity.pendingSectors != null && activity.pendingSectors.size() > 0) {
                    activity.pendingSectors.clear();
                }
                // Collects every sector index whose weight equals the drawn luck value. For
                // example, weights 5, 10, 5 with luck 5 give indices 0 and 2. Null weights are
                // skipped before unboxing.
                for (int i = 0, length = activity.sectorWeights
                        .size(); i < length; i++) {
                    Integer weight = activity.sectorWeights.get(i);
                    if (weight != null && weight == bean.getDrawLuck()) {
                        activity.pendingSectors.add(i);
                    }
                }
                // pick one of the matching sectors at random
                int k = RangesKt.random(RangesKt.until(0, activity.pendingSectors.size()), Random.Default);
                // Sector indices start at 0 but spinTo receives them plus one, so in the example
                // above the wheel is sent to 1 or 3.
                activity.binding.wheelView
                        .spinTo(activity.pendingSectors.get(k) + 1);
            }
            // As with kind 1, the update only ends the refresh.
            case 3 -> ((CoinDetailActivity) target).binding.refreshLayout.finishRefresh();
            case 4 -> {
                // Shows the sent message and closes the feedback screen; the value is not read.
                ToastUtils.show(((FeedbackActivity) target).getString(R.string.me_feedback_sent));
                ((FeedbackActivity) target).finish();
            }
            case 5 -> {
                // Only draw_gold is taken from the value; the other dialog arguments are fixed.
                GoldDoubleBean goldDoubleBean = (GoldDoubleBean) data;
                RewardDialog.Companion.newInstance(0, goldDoubleBean.getDraw_gold(), 13, 0,
                                ((AdWebViewActivity) target).getString(R.string.instructions_immediate_healing), 0)
                        .show(((AdWebViewActivity) target).getSupportFragmentManager());

            }
            case 6 -> {
                PayAccountBean payAccountBean = (PayAccountBean) data;
                // An account counts as new only when both the account and the name are empty.
                boolean isNewAccount = TextUtils.isEmpty(payAccountBean.getAccount()) && TextUtils.isEmpty(payAccountBean.getName());
                WithdrawBean withdrawBean = ((WithdrawActivity) target).viewModel.getUiState().getWithdrawData().getValue();
                if (withdrawBean != null && withdrawBean.getItem() != null) {
                    // Picks the withdraw item whose name equals the current tab. If several match,
                    // the last one wins; if none match, selectedItem keeps its earlier value.
                    for (WithdrawBean.Item item : withdrawBean.getItem()) {
                        if (Objects.equals(((WithdrawActivity) target).currentTab, item.getName())) {
                            ((WithdrawActivity) target).selectedItem = item;
                        }
                    }

                }
                // PagSmile falls back to the account kept by the activity
                if (Objects.equals(((WithdrawActivity) target).currentTab, "PagSmile") && isNewAccount) {
                    // For that tab, a new account with no accountUuid stored on the activity gets
                    // a tip dialog, and the return skips the account dialog.
                    if (TextUtils.isEmpty(((WithdrawActivity) target).accountUuid)) {
                        TipsDialog.Companion.newInstance(((WithdrawActivity) target).getString(R.string.withdraw_pagsmile_bind_title),
                                        ((WithdrawActivity) target).getString(R.string.withdraw_pagsmile_bind_text), ((WithdrawActivity) target).getString(R.string.ok),
                                        273, 0)
                                .show(((WithdrawActivity) target).getSupportFragmentManager());
                        return;
                    }
                    // Otherwise the stored accountUuid fills in the account, and the dialog opens
                    // as it would for an existing account.
                    payAccountBean.setAccount(((WithdrawActivity) target).accountUuid);
                    isNewAccount = false;
                }
                // bankId and needNameFlag come from kind 7, so a withdraw option must have arrived
                // first for them to be set.
                WithdrawAccountDialog.newInstance(((WithdrawActivity) target).currentTab, ((WithdrawActivity) target).bankId, ((WithdrawActivity) target).needNameFlag, payAccountBean, isNewAccount, ((WithdrawActivity) target).selectedItem)
                        .show(((WithdrawActivity) target).getSupportFragmentManager());
            }
            case 7 -> {
                WithdrawListBean.WithdrawListBeanItem id = (WithdrawListBean.WithdrawListBeanItem) data;
                // getActivity is null once the fragment is detached, and in that case the update
                // is dropped.
                WithdrawActivity withdrawActivity = (WithdrawActivity) ((WithdrawRuleFragment) target).getActivity();
                if (withdrawActivity != null) {
                    withdrawActivity.bankId = id.getId();
                    withdrawActivity.needNameFlag = id.getNeedname();
                    // A canWithdraw of 1 disables the count button and greys it; any other value
                    // enables it with white text. Each step checks binding and countText first, so
                    // a missing view is simply skipped.
                    if (id.getCanWithdraw() == 1) {
                        if (withdrawActivity.binding != null && withdrawActivity.binding.countText != null) {
                            withdrawActivity.binding.countText.setBackgroundResource(R.drawable.withdraw_button_disabled);
                        }
                        if (withdrawActivity.binding != null && withdrawActivity.binding.countText != null) {
                            withdrawActivity.binding.countText.setEnabled(false);
                        }
                        if (withdrawActivity.binding != null && withdrawActivity.binding.countText != null) {
                            withdrawActivity.binding.countText.setTextColor(Color.parseColor("#FF808080"));
                        }
                    } else {
                        if (withdrawActivity.binding != null && withdrawActivity.binding.countText != null) {
                            withdrawActivity.binding.countText.setBackgroundResource(R.drawable.withdraw_button_enabled);
                        }
                        if (withdrawActivity.binding != null && withdrawActivity.binding.countText != null) {
                            withdrawActivity.binding.countText.setEnabled(true);
                        }
                        if (withdrawActivity.binding != null && withdrawActivity.binding.countText != null) {
                            withdrawActivity.binding.countText.setTextColor(Color.parseColor("#FFFFFFFF"));
                        }
                    }
                }
            }

            // Kind 8 and any kind outside 0 to 7 land here.
            default -> ((WithdrawDetailActivity) target).binding.refreshLayout.finishRefresh();
        }
    }
}
