/*
 * Holds the invite-ranking screen's views as final fields, together with a RankViewModel variable.
 * A subclass passes about thirty views by position. Only some become fields, each under a new
 * name, so callers use the field names rather than the argument names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qr.luckyquiz.widget.RoundCornerImageView;

import app.rank.RankViewModel;

/**
 * Base for the invite-ranking screen: the podium avatars, the user's own summary, the back, rule,
 * share and rank-detail buttons, the current and last rank tabs, the countdown and the reward row,
 * with the RankViewModel variable.
 */
public abstract class BaseRankBinding extends ViewDataBinding {

    /**
     * The three podium avatars, first to third, come from the firstAvatar, secondAvatar and
     * thirdAvatar arguments.
     */
    @NonNull
    public final RoundCornerImageView firstAvatarImage;

    @NonNull
    public final RoundCornerImageView secondAvatarImage;

    @NonNull
    public final RoundCornerImageView thirdAvatarImage;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView ruleButton;

    /**
     * The arguments run ivShare before ivRule, but each is stored in its matching button, so their
     * order in the call does not swap them.
     */
    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final LinearLayout rankDetailEntry;

    @NonNull
    public final TextView currentRankTab;

    @NonNull
    public final TextView lastRankTab;

    @NonNull
    public final LinearLayout currentRankGroup;

    @NonNull
    public final TextView rankTitle;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView myRankText;

    @NonNull
    public final LinearLayout rewardLayout;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView noRewardText;

    /**
     * claimButton and claimedButton are separate TextViews, filled from tvClaim and tvClaimed.
     */
    @NonNull
    public final TextView claimButton;

    @NonNull
    public final TextView claimedButton;

    @NonNull
    public final TextView diamondText;

    @NonNull
    public final TextView goldText;

    /**
     * A plain View, kept under the same name as its argument.
     */
    @NonNull
    public final View statusBar;

    /**
     * Null until a view model is assigned, so code that reads it must check for null.
     */
    @Bindable
    public RankViewModel viewModel;

    /**
     * Arguments are matched by position. diamondText and goldText keep their names, while the
     * other stored views are renamed, for example tvCountDown to countdownText, tvMyRank to
     * myRankText and llReward to rewardLayout.
     */
    public BaseRankBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTitle, RoundCornerImageView firstAvatar, RoundCornerImageView secondAvatar, RoundCornerImageView thirdAvatar, ImageView ivCrownFirst, ImageView ivCrownSecond, ImageView ivCrownThird, ImageView ivBack, ImageView ivShare, ImageView ivRule, LinearLayout llReward, LinearLayout llHeader, LinearLayout rankGroupCurrent, LinearLayout rankPodiumFirst, LinearLayout rankPodiumSecond, TextView diamondText, TextView goldText, TextView tvRankCurrent, TextView tvRankLast, LinearLayout rankPodiumThird, LinearLayout rankDetail, View statusBar, TextView tvCountDown, TextView tvMyRank, TextView tvRankTitle, TextView tvNoReward, TextView tvReward, TextView tvClaim, TextView tvClaimed, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstAvatarImage = firstAvatar;
        this.secondAvatarImage = secondAvatar;
        this.thirdAvatarImage = thirdAvatar;
        this.backButton = ivBack;
        this.ruleButton = ivRule;
        this.shareButton = ivShare;
        this.rankDetailEntry = rankDetail;
        this.currentRankTab = tvRankCurrent;
        this.lastRankTab = tvRankLast;
        this.currentRankGroup = rankGroupCurrent;
        this.rankTitle = tvRankTitle;
        this.countdownText = tvCountDown;
        this.myRankText = tvMyRank;
        this.rewardLayout = llReward;
        this.rewardText = tvReward;
        this.noRewardText = tvNoReward;
        this.claimButton = tvClaim;
        this.claimedButton = tvClaimed;
        this.diamondText = diamondText;
        this.goldText = goldText;
        this.statusBar = statusBar;
    }
}
