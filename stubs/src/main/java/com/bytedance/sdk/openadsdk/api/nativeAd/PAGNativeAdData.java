// Stand-in for the Pangle ads SDK, written from the app's calls.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

/** The stand-in's ads carry no creative: no texts, no icon, no media. */
public final class PAGNativeAdData {
    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public View getMediaView() {
        return null;
    }
}
