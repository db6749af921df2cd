// Stand-in for the Pangle ads SDK, written from the app's calls.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Loads at once; shown, it is displayed as a plain view over the activity for PLAY_MILLIS (a tap on
 * it is a click), then earns its reward and is dismissed.
 */
public final class PAGRewardedAd {
    private static final long PLAY_MILLIS = 5000;
    private final String adUnitId;
    private PAGRewardedAdInteractionListener listener;

    private PAGRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void loadAd(String adUnitId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        // Always succeeds and ignores the request; the Pangle SDK loads over the network and may
        // call onError instead.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGRewardedAd(adUnitId)));
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            PAGRewardedAdInteractionListener l = listener;
            if (l == null) return;
            View ad = new View(activity);
            ad.setOnClickListener(v -> l.onAdClicked());
            activity.addContentView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            l.onAdShowed();
            main.postDelayed(() -> {
                if (ad.getParent() != null) ((ViewGroup) ad.getParent()).removeView(ad);
                // The reward is always earned after PLAY_MILLIS here, whereas the SDK may call
                // onUserEarnedRewardFail.
                l.onUserEarnedReward(new PAGRewardItem());
                l.onAdDismissed();
            }, PLAY_MILLIS);
        });
    }
}
