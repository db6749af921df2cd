// Stand-in for the Pangle ads SDK, written from the app's calls.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Loads at once; shown, it is displayed, earns its reward and is dismissed. */
public final class PAGRewardedAd {
    private final String adUnitId;
    private PAGRewardedAdInteractionListener listener;

    private PAGRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void loadAd(String adUnitId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGRewardedAd(adUnitId)));
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            PAGRewardedAdInteractionListener l = listener;
            if (l == null) return;
            l.onAdShowed();
            l.onUserEarnedReward(new PAGRewardItem());
            l.onAdDismissed();
        });
    }
}
