package com.qr.luckyquiz.support

import android.view.View
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd

// Destroys the banner ad once its view is detached from the window
class BannerDetachListener(val view: View, private val manager: BannerAdManager, val bannerAd: PAGBannerAd) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    /**
     * The listener removes itself first so the banner is destroyed once per detach.
     */
    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        manager.logger.debug("doOnDetach destroy $bannerAd")
        bannerAd.destroy()
    }
}
