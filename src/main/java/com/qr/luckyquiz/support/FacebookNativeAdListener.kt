/*
 * Binds a loaded Audience Network native ad into a NativeAdLayout and reports its impressions and
 * clicks. The ad lives in the shared nativeAdHolder reference. onAdLoaded fills the layout only
 * when the callback's ad is that same instance and a container exists; otherwise it returns
 * without touching any view. On success it hides the template, placeholder and loading views,
 * rebuilds the AdOptionsView, and fills the text fields. It then registers the icon, media and
 * call-to-action as clickable and tags each component. Events go to NativeAdHelper under
 * "facebook" only when a placement id is present.
 */
package com.qr.luckyquiz.support

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.ads.nativetemplates.TemplateView
import com.qr.luckyquiz.R
import kotlin.jvm.internal.Ref

class FacebookNativeAdListener(
    private val nativeAdHolder: Ref.ObjectRef<NativeAd?>,
    private val adContainer: View?,
    private val templateView: TemplateView,
    private val adPlaceholder: View,
    private val loadingContainer: ViewGroup,
    private val loadingView: View,
    private val optionsContainerHolder: Ref.ObjectRef<LinearLayout?>,
    private val hostActivity: FragmentActivity,
    private val tracker: NativeAdHelper,
    private val placementId: String?,
    private val sceneName: String?,
    private val adCode: Int
) : NativeAdListener {

    /** Ensures that the native click is reported at most once. */
    private var rewardPending: Boolean = true

    override fun onMediaDownloaded(ad: Ad?) {}

    override fun onError(ad: Ad?, adError: AdError?) {}

    override fun onLoggingImpression(ad: Ad?) {
        placementId?.let { tracker.reportAd(AdEventType.Display, "facebook", it, sceneName) }
    }

    override fun onAdLoaded(ad: Ad?) {
        val currentAd = nativeAdHolder.element
        // The identity check (!==) drops callbacks for an ad that has since been replaced in the
        // holder, so a stale load cannot overwrite the views of the current one; a null holder or
        // container also ends here.
        if (currentAd == null || currentAd !== ad || adContainer == null) return

        // Swap templateView / loadingView for the actual ad container
        templateView.visibility = View.GONE
        adPlaceholder.visibility = View.GONE
        loadingContainer.visibility = View.GONE
        loadingView.visibility = View.GONE
        adContainer.visibility = View.VISIBLE

        // Clears any earlier registration of this ad before registerViewForInteraction below, so
        // filling the same layout again does not stack bindings.
        currentAd.unregisterView()

        // Set AdOptionsView
        if (optionsContainerHolder.element != null) {
            val adOptionsView = AdOptionsView(hostActivity, currentAd, adContainer as NativeAdLayout)
            // The old options content is removed first, and the new view goes in at index 0, ahead
            // of anything added later.
            optionsContainerHolder.element?.removeAllViews()
            optionsContainerHolder.element?.addView(adOptionsView, 0)
        }

        // Precondition: adContainer must really be a NativeAdLayout; this cast and the one used
        // for AdOptionsView throw ClassCastException otherwise.
        val nativeAdLayout = adContainer as NativeAdLayout

        // Create native UI using the ad metadata.
        val adIcon = nativeAdLayout.findViewById<MediaView>(R.id.ad_app_icon)
        val adTitle = nativeAdLayout.findViewById<TextView>(R.id.ad_headline)
        val adBody = nativeAdLayout.findViewById<TextView>(R.id.ad_body)
        val sponsoredLabel = nativeAdLayout.findViewById<TextView>(R.id.ad_sponsored_label)
        val adSocialContext = nativeAdLayout.findViewById<TextView>(R.id.ad_social_context)
        val adCallToAction = nativeAdLayout.findViewById<Button>(R.id.ad_call_to_action_layout)
        val adMedia = nativeAdLayout.findViewById<MediaView>(R.id.ad_media)

        // adMedia is allowed to be null here, but the !! below throws if it is, so the layout must
        // contain an ad_media view.
        adMedia?.setListener(FacebookMediaViewListener(tracker))

        // Set the Text.
        adSocialContext.text = currentAd.getAdSocialContext()
        adCallToAction.text = currentAd.getAdCallToAction()
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        adCallToAction.visibility = if (currentAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        // The headline view shows the advertiser name, not a separate title field.
        adTitle.text = currentAd.getAdvertiserName()
        adBody.text = currentAd.getAdBodyText()

        // Set the sponsored label.
        sponsoredLabel.setText(R.string.ad_sponsored)

        // Register the icon, media and CTA button to listen for clicks.
        val clickableViews = ArrayList<View>()
        clickableViews.add(adIcon)
        clickableViews.add(adMedia!!)
        clickableViews.add(adCallToAction)
        currentAd.registerViewForInteraction(nativeAdLayout, adMedia, adIcon, clickableViews)

        // Tag the ad components for the Audience Network.
        NativeAdBase.NativeComponentTag.tagView(adIcon, NativeAdBase.NativeComponentTag.AD_ICON)
        NativeAdBase.NativeComponentTag.tagView(adTitle, NativeAdBase.NativeComponentTag.AD_TITLE)
        NativeAdBase.NativeComponentTag.tagView(adBody, NativeAdBase.NativeComponentTag.AD_BODY)
        NativeAdBase.NativeComponentTag.tagView(adSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT)
        NativeAdBase.NativeComponentTag.tagView(adCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION)
        // Returning false means touches are not consumed, so they still reach the views registered
        // for interaction.
        currentAd.setOnTouchListener(View.OnTouchListener { _: View?, _: MotionEvent? -> false })
    }

    override fun onAdClicked(ad: Ad?) {
        placementId?.let { tracker.reportAd(AdEventType.Click, "facebook", it, sceneName) }

        // Unlike the other ad listeners, a null ad skips the one-time native click report,
        // although the click event above is still sent.
        if (ad != null && adCode == 10001 && rewardPending) {
            tracker.reportNativeClick()
            rewardPending = false
        }
    }
}
