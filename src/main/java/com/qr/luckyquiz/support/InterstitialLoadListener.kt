/*
 * Receives the result of a Pangle interstitial load. On success it attaches an
 * InterstitialInteractionListener built from the same helper, codeId, position and callback, then
 * shows the ad. On failure it reports LoadFail with the error code and message, then calls
 * finishCallback with 0.
 */
package com.qr.luckyquiz.support

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener

class InterstitialLoadListener(
    private val eventHandler: InterstitialAdHelper,
    private val codeId: String,
    private val position: String,
    private val finishCallback: (Int) -> Unit,
    private val activity: FragmentActivity?
) : PAGInterstitialAdLoadListener {


    override fun onAdLoaded(ad: PAGInterstitialAd?) {
        eventHandler.logger.debug("onAdLoaded() called with: ad = [$ad]")
        // The interaction listener is attached only when an activity was given. Without it, the
        // display, click and close reports and the dismiss callback are not wired up.
        activity?.let {
            ad?.setAdInteractionListener(
                InterstitialInteractionListener(
                    eventHandler,
                    codeId,
                    position,
                    finishCallback
                )
            )
        }
        ad?.show(activity)
    }

    override fun onError(code: Int, message: String) {
        eventHandler.logger.error("Callback --> onError: $code, $message" + "new")
        eventHandler.reportAd(
            AdEventType.LoadFail,
            "csj",
            codeId,
            position,
            code.toString(),
            message
        )

        finishCallback.invoke(0)
    }

}
