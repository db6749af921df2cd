/*
 * Holds the views of the reward dialog for the subclass binding: the reward icon and amounts, the
 * double, claim and free-claim buttons, the countdown, the balance text and the ad containers. The
 * subclass passes twenty views in a fixed order. The constructor keeps eighteen of them in final
 * fields under names that differ from the parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Base for the reward dialog: reward icon and amounts, the double, claim and free-claim buttons,
 * the countdown, the balance line and the native-ad slots.
 */
public abstract class RewardDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final RelativeLayout adContainerMintegral;

    @NonNull
    public final ConstraintLayout doubleButton;

    @NonNull
    public final View csjAd;

    @NonNull
    public final ImageView iconB;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final LinearLayout subtitleA;

    @NonNull
    public final LinearLayout subtitleB;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final View nativeAdContainer;

    @NonNull
    public final TextView goldAmount;

    @NonNull
    public final TextView rewardAmount;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView doubleText;

    @NonNull
    public final TextView diamondAmount;

    @NonNull
    public final TextView freeClaimButton;

    @NonNull
    public final TextView claimButton;

    /**
     * Parameters map to fields by position, not by name: clDouble becomes doubleButton, ivClose
     * becomes iconB, ivReward becomes rewardIcon, tvTimer becomes countdownText and tvConfirm
     * becomes claimButton. llContent and tvTitle are accepted but not stored.
     */
    public RewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, RelativeLayout adContainerMintegral, ConstraintLayout clDouble, View csjAd, ImageView ivClose, ImageView ivReward, LinearLayout llSubtitleA, LinearLayout llSubtitleB, LinearLayout llContent, TemplateView myTemplate, View nativeAdContainer, TextView tvGoldAmount, TextView tvRewardAmount, TextView tvBalance, TextView tvTimer, TextView tvDouble, TextView tvDiamondAmount, TextView tvFreeClaim, TextView tvConfirm, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adContainerMintegral = adContainerMintegral;
        this.doubleButton = clDouble;
        this.csjAd = csjAd;
        this.iconB = ivClose;
        this.rewardIcon = ivReward;
        this.subtitleA = llSubtitleA;
        this.subtitleB = llSubtitleB;
        this.myTemplate = myTemplate;
        this.nativeAdContainer = nativeAdContainer;
        this.goldAmount = tvGoldAmount;
        this.rewardAmount = tvRewardAmount;
        this.balanceText = tvBalance;
        this.countdownText = tvTimer;
        this.doubleText = tvDouble;
        this.diamondAmount = tvDiamondAmount;
        this.freeClaimButton = tvFreeClaim;
        this.claimButton = tvConfirm;
    }
}
