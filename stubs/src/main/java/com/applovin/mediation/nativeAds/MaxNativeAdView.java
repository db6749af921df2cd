// Stand-in for the AppLovin MAX SDK, written from the app's calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain view holding the binder it was made with; nothing is drawn into it. */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    /**
     * Inflates no layout, unlike the SDK's view.
     */
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
    }
}
