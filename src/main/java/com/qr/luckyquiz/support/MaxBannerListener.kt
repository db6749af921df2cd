/*
 * Receives AppLovin MAX banner callbacks for one ad unit and placement. A successful load makes
 * the container visible, while load failure, display and click are each reported through
 * BannerAdManager.reportAdEvent with source "applovin". The remaining callbacks do nothing.
 */
package com.qr.luckyquiz.support

import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

class MaxBannerListener(private val adContainerView: ViewGroup, private val manager: BannerAdManager, val sourceId: String, val position: String) :
    MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd?) {
        ad?.size?.let {
            manager.logger.debug("applovin onAdLoaded widthDp:" + it.width + ", heightDp:" + it.height)
        }
        adContainerView.visibility = View.VISIBLE
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

    }

    override fun onAdClicked(ad: MaxAd) {
        BannerAdManager.reportAdEvent(manager, AdEventType.Click, "applovin", sourceId, position)
    }

    override fun onAdHidden(ad: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        // When error is null, error?.code.toString() yields the text "null" as the code while
        // errorMsg stays null.
        BannerAdManager.reportAdEvent(manager, AdEventType.LoadFail, "applovin", sourceId, position, error?.code.toString(),error?.message)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        BannerAdManager.reportAdEvent(manager, AdEventType.Display, "applovin", sourceId, position)
    }

    override fun onAdExpanded(ad: MaxAd) {

    }

    override fun onAdCollapsed(ad: MaxAd) {

    }
}
