/*
 * Handles interaction callbacks of a loaded PAG banner: shows and clicks are reported with source
 * "csj" under the banner's code id and placement name, and dismissal hides the container if one
 * was given.
 */
package com.qr.luckyquiz.support

import android.view.View
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener

//---------------------------------PAG banner ad interact begin ----------------------------
class PagBannerListener(private val manager: BannerAdManager, val sourceId: String, val position: String, val adContainerView: View?) :
    PAGBannerAdInteractionListener {
    override fun onAdShowed() {
        BannerAdManager.reportAdEvent(manager, AdEventType.Display, "csj", sourceId, position)
    }

    override fun onAdClicked() {
        BannerAdManager.reportAdEvent(manager, AdEventType.Click, "csj", sourceId, position)
    }

    override fun onAdDismissed() {
        adContainerView?.visibility = View.GONE
    }
}
