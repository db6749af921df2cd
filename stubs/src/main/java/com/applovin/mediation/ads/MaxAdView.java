// Stand-in for the AppLovin MAX SDK, written from the app's calls.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

import java.util.HashMap;
import java.util.Map;

/** A banner that is this plain view: it loads at once, is displayed as soon as it loads, and a tap on it is a click. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Activity activity;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /**
     * Loads only once; the AppLovin SDK's banner also refreshes on its own and reports each new
     * load.
     */
    public void loadAd() {
        MaxAd ad = new MaxAd(adUnitId, "true".equals(extraParameters.get("adaptive_banner"))
                ? MaxAdFormat.BANNER.getAdaptiveSize(activity) : MaxAdFormat.BANNER.getSize());
        setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(ad);
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdLoaded(ad);
            listener.onAdDisplayed(ad);
        });
    }
}
