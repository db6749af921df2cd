// Stand-in for Google Mobile Ads, written from the app's calls.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

/** A native ad with no creative; the view showing it reports its impression and clicks here. */
public final class NativeAd {
    private final AdListener adListener;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public void recordImpression() {
        if (adListener != null) adListener.onAdImpression();
    }

    public void performClick() {
        if (adListener != null) adListener.onAdClicked();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
