// Stand-in for the AppLovin MAX SDK, written from the app's calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import java.util.HashMap;
import java.util.Map;

/** Loads at once into the given view; the ad is paid for when it loads, and a tap on the view is a click until the ad is destroyed. */
public final class MaxNativeAdLoader {
    private final String adUnitId;
    private final Map<MaxAd, View> shown = new HashMap<>();
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener listener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            MaxAd ad = new MaxAd(adUnitId, null);
            shown.put(ad, view);
            view.setOnClickListener(v -> listener.onNativeAdClicked(ad));
            listener.onNativeAdLoaded(view, ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    public void destroy(MaxAd ad) {
        View view = shown.remove(ad);
        if (view != null) view.setOnClickListener(null);
    }

    public void destroy() {
        destroyed = true;
        for (MaxAd ad : shown.keySet().toArray(new MaxAd[0])) destroy(ad);
    }
}
