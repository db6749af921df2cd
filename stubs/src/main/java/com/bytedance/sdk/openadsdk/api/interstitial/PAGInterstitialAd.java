// Stand-in for the Pangle ads SDK, written from the app's calls.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Loads at once; shown, it is displayed and then dismissed. */
public final class PAGInterstitialAd {
    private final String adUnitId;
    private PAGInterstitialAdInteractionListener listener;

    private PAGInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void loadAd(String adUnitId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGInterstitialAd(adUnitId)));
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            PAGInterstitialAdInteractionListener l = listener;
            if (l == null) return;
            l.onAdShowed();
            l.onAdDismissed();
        });
    }
}
