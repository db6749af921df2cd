/*
 * Receives AppLovin MAX native ad callbacks for one container and turns them into view changes and
 * tracker reports. When an ad loads, the ad previously tagged on the container is destroyed
 * through the loader, and the new ad takes its place in the tag. The four placeholders are then
 * hidden, and the delivered view becomes the container's only child. Display, load-failure and
 * click events go to the NativeAdHelper under "applovin", but only when a placement id was given.
 * The first click also calls reportNativeClick when adCode is 10001.
 */
package com.qr.luckyquiz.support

import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.qr.luckyquiz.R

class ApplovinNativeAdListener(
    private val tracker: NativeAdHelper,
    private val container: ViewGroup,
    private val firstPlaceholder: View,
    private val secondPlaceholder: View,
    private val thirdPlaceholder: View,
    private val fourthPlaceholder: View,
    private val placementId: String?,
    private val sceneName: String?,
    private val nativeAdLoader: MaxNativeAdLoader,
    private val adCode: Int
) : MaxNativeAdListener() {

    /** Ensures that the native click is reported at most once. */
    private var rewardPending: Boolean = true

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        tracker.logger.debug("ApplovinNativeAD onNativeAdLoaded")

        // Release memory of the previously loaded ad associated with this container
        val previousAd = container.getTag(R.id.native_ad_view_tag_id) as MaxAd?
        previousAd?.let { nativeAdLoader.destroy(it) }
        // Storing the new ad under this tag is what lets the next onNativeAdLoaded find and
        // destroy it; on the first load the tag read above is null and nothing is destroyed.
        container.setTag(R.id.native_ad_view_tag_id, ad)

        // Show ad container and replace placeholders
        firstPlaceholder.visibility = View.GONE
        secondPlaceholder.visibility = View.GONE
        thirdPlaceholder.visibility = View.GONE
        fourthPlaceholder.visibility = View.GONE
        container.visibility = View.VISIBLE
        // Clearing before adding keeps at most one ad view in the container across repeated loads
        // on the same listener.
        container.removeAllViews()
        container.addView(nativeAdView)

        // The display event is sent as soon as the ad is placed; this listener has no separate
        // impression callback.
        placementId?.let { tracker.reportAd(AdEventType.Display, "applovin", it, sceneName) }
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        placementId?.let { tracker.reportAd(AdEventType.LoadFail, "applovin", it, sceneName, error.code.toString(), error.message) }
        tracker.logger.error("onNativeAdLoadFailed $error")
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        placementId?.let { tracker.reportAd(AdEventType.Click, "applovin", it, sceneName) }
        tracker.logger.info("onNativeAdClicked $ad")

        // Report only the first click
        if (adCode == 10001 && rewardPending) {
            tracker.reportNativeClick()
            rewardPending = false
        }
    }
}
