// Stand-in for Google's native-ad TemplateView, written from the app's calls.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/** A plain view: given an ad, it records the ad's impression, and a tap on it is a click on the ad. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library's version also fills its text and icon views from the ad.
     */
    public void setNativeAd(NativeAd ad) {
        setOnClickListener(v -> ad.performClick());
        ad.recordImpression();
    }
}
