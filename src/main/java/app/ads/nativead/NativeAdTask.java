/*
 * Wraps a native ad and its ad info in a Runnable, so that whichever thread later runs it passes
 * both to one of two static LevelPlayNativeAd methods, picked by the fixed action code.
 */
package app.ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdTask implements Runnable {
    public final AdInfo adInfo;

    public final LevelPlayNativeAd nativeAd;

    public final int action; // 0 调用 LevelPlayNativeAd.c, 其他值调用 LevelPlayNativeAd.e

    public NativeAdTask(LevelPlayNativeAd nativeAd, AdInfo adInfo, int action) {
        this.action = action;
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        if (action == 0) {
            LevelPlayNativeAd.c(nativeAd, adInfo);
        } else {
            LevelPlayNativeAd.e(nativeAd, adInfo);
        }
    }
}
