// Stand-in for Facebook Audience Network, written from the app's calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain view standing where the ad's choices would be. */
public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
