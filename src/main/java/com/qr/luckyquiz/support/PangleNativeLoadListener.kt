/*
 * Binds a loaded Pangle native ad into a template layout inside nativeAdContainer. It hides the
 * four fixed views and looks up the template's text, media, icon, AdChoices and button views. It
 * registers those views with a PangleNativeInteractionListener that shares this listener's click
 * flag, then fills in text, icon and media and shows the container. Load errors go to
 * NativeAdHelper with network tag "csj", the code as text and the message.
 */
package com.qr.luckyquiz.support

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.qr.luckyquiz.R

class PangleNativeLoadListener(
    val adEventTracker: NativeAdHelper,
    val placementId: String,
    val scene: String,
    val titleView: View,
    val descriptionView: View,
    val iconView: View,
    val ctaView: View,
    val nativeAdContainer: View,
    val activity: FragmentActivity?, // 用于 Glide 加载图片等
    val adPosition: Int
) : PAGNativeAdLoadListener {

    /**
     * Read and cleared by PangleNativeInteractionListener so the native click is reported at most
     * once.
     */
    var canReportClick = true

    override fun onError(code: Int, message: String?) {
        adEventTracker.reportAd(AdEventType.LoadFail, "csj", placementId.toString(), scene, code.toString(), message)
    }

    override fun onAdLoaded(ad: PAGNativeAd?) {
        // Without ad data nothing is hidden, bound or reported.
        if (ad == null || ad.nativeAdData == null) return // 安全检查

        val pagNativeAd = ad
        val nativeAdData = pagNativeAd.nativeAdData

        // 隐藏旧的固定布局或加载提示
        titleView.visibility = View.GONE
        descriptionView.visibility = View.GONE
        iconView.visibility = View.GONE
        ctaView.visibility = View.GONE

        // 获取模板视图
        val title = nativeAdContainer.findViewById<TextView>(R.id.tv_app_name_message)
        // The container's layout must contain all six ids; a missing one leaves a null that fails
        // on first use.
        val description = nativeAdContainer.findViewById<TextView>(R.id.tv_description)
        val mediaContainer = nativeAdContainer.findViewById<FrameLayout>(R.id.mediaView)
        val iconImage = nativeAdContainer.findViewById<ImageView>(R.id.iv_app_icon)
        val adChoicesView = nativeAdContainer.findViewById<ImageView>(R.id.fl_adchoices)
        val ctaButton = nativeAdContainer.findViewById<Button>(R.id.btn_install)

        // The whole container and the media area count as ad clicks, and the install button is
        // passed as the creative view.
        val clickableViews = ArrayList<View>()
        clickableViews.add(nativeAdContainer)
        clickableViews.add(mediaContainer)

        val creativeViews = ArrayList<View>()
        creativeViews.add(ctaButton)

        // The cast throws ClassCastException if nativeAdContainer is not a ViewGroup.
        pagNativeAd.registerViewForInteraction(
            nativeAdContainer as ViewGroup,
            clickableViews,
            creativeViews,
            adChoicesView,
            PangleNativeInteractionListener(placementId, pagNativeAd, adPosition, this, adEventTracker, scene)
        )
        // A tap on the AdChoices image is passed on to the container's own click handling.
        adChoicesView.setOnClickListener {
            nativeAdContainer.performClick()
        }

        // 绑定数据
        title.text = nativeAdData.title
        // Title and description are copied as given. The button text below falls back to
        // R.string.btn_view when buttonText is empty, and becomes null when activity is null.
        description.text = nativeAdData.description

        // 加载图标
        val icon = nativeAdData.icon
        // Glide is started only for a live activity, because Glide.with throws on a destroyed one;
        // otherwise the icon stays empty.
        if (icon != null && icon.imageUrl != null) {
            activity?.let {
                if (!it.isDestroyed && !it.isFinishing) {
                    Glide.with(it).load(icon.imageUrl).into(iconImage)
                }
            }
        }

        // 设置按钮文字
        ctaButton.text = if (TextUtils.isEmpty(nativeAdData.buttonText)) activity?.getString(R.string.btn_view) else nativeAdData.buttonText

        // 添加广告媒体视图 (图片或视频)
        val mediaView = nativeAdData.mediaView
        // A view that already has a parent cannot be added again, so an attached mediaView is left
        // where it is and the container keeps its old content.
        if (mediaView != null && mediaView.parent == null) {
            // 清除可能存在的旧 mediaView
            mediaContainer.removeAllViews()
            mediaContainer.addView(mediaView)
        }

        // The container is shown only after every view has been bound.
        nativeAdContainer.setVisibility(View.VISIBLE)
    }
}
