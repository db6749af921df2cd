// Stand-in for the Pangle ads SDK, written from the app's calls.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Loads at once; registered views show it, and a tap on a click or creative view is a click. */
public final class PAGNativeAd {
    private final String adUnitId;
    private final PAGNativeAdData nativeAdData = new PAGNativeAdData();

    private PAGNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void loadAd(String adUnitId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new PAGNativeAd(adUnitId)));
    }

    public PAGNativeAdData getNativeAdData() {
        return nativeAdData;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClicked());
        for (View view : creativeViews) view.setOnClickListener(v -> listener.onAdClicked());
        // Reports showing at once, even off screen; Pangle's SDK waits until the views are
        // visible.
        new Handler(Looper.getMainLooper()).post(listener::onAdShowed);
    }
}
