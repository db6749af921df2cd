/*
 * Holds what one rewarded ad show needs in order to report its reward: the flag shared with the
 * dismiss callback, the manager, the ad unit id and the scene.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.qr.luckyquiz.support.AdEventType;
import com.qr.luckyquiz.support.RewardedAdManager;

import kotlin.jvm.internal.Ref;

/**
 * The Google rewarded ad's reward listener (RewardedAdManager.loadGoogleAd): marks the reward as
 * earned, which GoogleRewardedCallback turns into 1 when the ad is dismissed, and reports it.
 */
public final class i_2 implements OnUserEarnedRewardListener {
    /**
     * A Ref box lets this listener and the dismiss callback share one mutable flag, so setting
     * element here is seen there.
     */
    public final Ref.BooleanRef rewarded;
    public final RewardedAdManager manager;
    public final String codeId;
    public final String scene;

    public i_2(Ref.BooleanRef rewarded, RewardedAdManager manager, String codeId, String scene) {
        this.rewarded = rewarded;
        this.manager = manager;
        this.codeId = codeId;
        this.scene = scene;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        rewarded.element = true;
        // The flag is set before the report, so the reward counts even if reporting fails.
        RewardedAdManager.reportAdEvent(manager, AdEventType.Reward, "google", codeId, scene, null, null, null, null);
    }
}
