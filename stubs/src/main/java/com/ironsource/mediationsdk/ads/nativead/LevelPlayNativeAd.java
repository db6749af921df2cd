// Stand-in for the ironSource SDK, written from the app's calls.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

/** The app registers no listener on a LevelPlay native ad, so its dispatch steps have no one to tell. */
public final class LevelPlayNativeAd {
    public static void b(LevelPlayNativeAd ad, IronSourceError error) {
    }

    public static void c(LevelPlayNativeAd ad, AdInfo info) {
    }

    public static void e(LevelPlayNativeAd ad, AdInfo info) {
    }
}
