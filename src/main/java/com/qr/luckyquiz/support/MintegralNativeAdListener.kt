/*
 * Handles callbacks for one Mintegral native advanced ad. On load it hides the template, loading,
 * card and placeholder views and puts the prepared ad view into nativeAdContainer. Clicks, load
 * failures and impressions go to NativeAdHelper with network tag "mtg", placementId and scene.
 */
package com.qr.luckyquiz.support

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.ads.nativetemplates.TemplateView
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.NativeAdvancedAdListener
import kotlin.jvm.internal.Ref

class MintegralNativeAdListener(
    val adEventTracker: NativeAdHelper,
    val placementId: String,
    val scene: String,
    val templateView: TemplateView,
    val loadingView: View,
    val cardView: ViewGroup,
    val placeholderView: View,
    val nativeAdContainer: ViewGroup,
    val viewHolder: Ref.ObjectRef<ViewGroup>,
    val adPosition: Int
) : NativeAdvancedAdListener {

    /**
     * Limits reportNativeClick to one call per listener instance; every click is still reported as
     * a Click event.
     */
    var canReportClick = true

    override fun onLoadSuccessed(ids: MBridgeIds?) {
        templateView.visibility = View.GONE
        loadingView.visibility = View.GONE
        cardView.visibility = View.GONE
        placeholderView.visibility = View.GONE
        nativeAdContainer.visibility = View.VISIBLE
        // viewHolder.element must hold the ad view before load succeeds; if that view already has
        // a parent, addView throws IllegalStateException.
        nativeAdContainer.addView(viewHolder.element)
    }

    override fun closeFullScreen(ids: MBridgeIds?) {}

    override fun showFullScreen(ids: MBridgeIds?) {}

    override fun onClick(ids: MBridgeIds?) {
        Log.e("initMintegralNativeAD", "onAdClick")
        adEventTracker.reportAd(AdEventType.Click, "mtg", placementId, scene)
        // The extra native-click report applies only to adPosition 10001.
        if (adPosition == 10001 && canReportClick) {
            adEventTracker.reportNativeClick()
            canReportClick = false
        }
    }

    override fun onLeaveApp(ids: MBridgeIds?) {}

    override fun onLoadFailed(ids: MBridgeIds?, message: String?) {
        Log.e("initMintegralNativeAD", "onAdLoadError:$message")
        // The message fills both detail arguments, where the Pangle listener passes the error code
        // and the message.
        adEventTracker.reportAd(AdEventType.LoadFail, "mtg", placementId, scene, message, message)
    }

    override fun onLogImpression(ids: MBridgeIds?) {
        adEventTracker.reportAd(AdEventType.Display, "mtg", placementId, scene)
    }

    override fun onClose(ids: MBridgeIds?) {}
}
