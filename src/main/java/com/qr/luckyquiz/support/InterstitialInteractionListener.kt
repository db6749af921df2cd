/*
 * Reports the display, click and close of one shown Pangle interstitial to InterstitialAdHelper
 * under the "csj" source, with the given codeId and position. It also hands 1 to finishCallback
 * when the ad is dismissed.
 */
package com.qr.luckyquiz.support

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener

class InterstitialInteractionListener(
    private val eventHandler: InterstitialAdHelper,
    private val codeId: String,
    private val position: String,
    private val finishCallback: (Int) -> Unit
) : PAGInterstitialAdInteractionListener {

    /**
     * Cleared on the first click, so clickVideoAd is sent at most once per listener instance, and
     * only for the "DownloadAdVideo" position.
     */
    private var firstClick: Boolean = true


    override fun onAdClicked() {
        eventHandler.logger.debug("Callback --> onAdClicked")
        eventHandler.reportAd(
            AdEventType.Click,
            "csj",
            codeId,
            position
        )

        if (position == "DownloadAdVideo" && firstClick) {
            eventHandler.subscribeReport(eventHandler.adApi.value.clickVideoAd())
            firstClick = false
        }

    }

    override fun onAdDismissed() {
        eventHandler.logger.debug("Callback --> onAdDismissed")
        // Callers get 1 here, after dismissal; InterstitialLoadListener hands them 0 when the load
        // fails.
        finishCallback.invoke(1)
        eventHandler.reportAd(
            AdEventType.Close,
            "csj",
            codeId,
            position
        )
    }

    override fun onAdShowed() {
        eventHandler.logger.debug("Callback --> onAdShowed")
        eventHandler.reportAd(
            AdEventType.Display,
            "csj",
            codeId,
            position
        )
    }
}
