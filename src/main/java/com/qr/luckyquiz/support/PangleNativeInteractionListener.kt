/*
 * Reports events for a registered Pangle native ad. Clicks and displays go to NativeAdHelper with
 * network tag "csj", while dismissal is only logged.
 */
package com.qr.luckyquiz.support

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import logging.AdLogger as TraceLogger

class PangleNativeInteractionListener(
    val placementId: String,
    val nativeAd: PAGNativeAd?,
    val actionCode: Int,
    val loadListener: PangleNativeLoadListener,
    val adEventTracker: NativeAdHelper,
    val scene: String
) : PAGNativeAdInteractionListener {

    override fun onAdClicked() {
        adEventTracker.reportAd(AdEventType.Click, "csj", placementId, scene)
        // The once-only flag lives on the load listener that created this one, so both share it.
        // The extra report needs a non-null ad and actionCode 10001.
        if (nativeAd != null && actionCode == 10001 && loadListener.canReportClick) {
            adEventTracker.reportNativeClick()
            loadListener.canReportClick = false
        }
    }

    override fun onAdShowed() {
        adEventTracker.reportAd(AdEventType.Display, "csj", placementId, scene)
    }

    override fun onAdDismissed() {
        TraceLogger.log("pangle native ad onAdDismissed")

    }
}
