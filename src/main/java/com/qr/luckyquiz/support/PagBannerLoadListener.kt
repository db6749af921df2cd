/*
 * Receives the PAG banner load result for one container. On success it attaches the interaction
 * listener, replaces the container's views with the banner and ties the ad's lifetime to its view.
 * On error it reports a "csj" LoadFail and clears the container.
 */
package com.qr.luckyquiz.support

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener

//---------------------------------PAG banner ad load begin ----------------------------
class PagBannerLoadListener(private val manager: BannerAdManager, val sourceId: String, val position: String, private val adContainerView: ViewGroup) :
    PAGBannerAdLoadListener {
    override fun onAdLoaded(ad: PAGBannerAd?) {
        ad?.run {
            setAdInteractionListener(PagBannerListener(manager, sourceId, position, adContainerView))
            manager.logger.debug("onAdLoaded addView $this")
            adContainerView.visibility = View.VISIBLE
            adContainerView.removeAllViews()
            adContainerView.addView(bannerView)

            // If the banner view is not attached right after addView, for instance because the
            // container is off-window, the ad is destroyed at once; otherwise BannerDetachListener
            // destroys it when the view later detaches.
            bannerView?.let { view ->
                if (!ViewCompat.isAttachedToWindow(view)) {
                    manager.logger.debug("doOnDetach destroy $this")
                    destroy()
                } else {
                    view.addOnAttachStateChangeListener(BannerDetachListener(view, manager, this))
                }
            }
        }
    }

    override fun onError(code: Int, message: String?) {
        BannerAdManager.reportAdEvent(manager, AdEventType.LoadFail, "csj", sourceId, position, code.toString(),message)
        adContainerView.removeAllViews()
    }
}
