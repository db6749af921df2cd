/*
 * Loads one banner ad into a given container for a placement. It picks the ad unit from the
 * logged-in user's per-placement settings through AdBeanSelector, then drives the PAG, Google
 * Mobile Ads or AppLovin MAX SDK according to the unit's network code. The PAG and MAX listeners
 * send display, click and load-failure events back through reportAdEvent. That method posts an
 * AdReportBean through the lazily resolved AdApi on an io thread and handles the reply on the main
 * thread in handleAdBlockResponse. A successful reply to a Google click sets
 * NativeAdHelper.googleBlockAt, while loadBanner reads the user's google_block_at to skip Google
 * loads.
 */
package com.qr.luckyquiz.support

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.api.AdApi
import app.network.ServiceLocator
import app.toast.ToastUtils
import app.ui.DebugConfig
import errors.ErrorFormatter
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.kaka.base.bean.BaseResponse
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.AdBlockBean
import com.qr.luckyquiz.bean.AdReportBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BannerAdManager {
    /**
     * Tagged with the class simple name; the banner listeners and BannerDetachListener also log
     * through this logger.
     */
    val logger = TaggedLogger(BannerAdManager::class.java.simpleName)
    /**
     * Resolved from ServiceLocator on first use, which is the first reportAdEvent call, so AdApi
     * must be registered by then; later reports reuse the same instance.
     */
    val adApi: Lazy<AdApi> = lazy {
        ServiceLocator.get(AdApi::class.java)
    }

    companion object {
        /**
         * Shared instance built once on first access; the synchronized lazy keeps concurrent first
         * accesses from creating two managers.
         */
        val instance: BannerAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BannerAdManager()
        }

        /**
         * Builds a report from the event and the logged-in user's country and posts it, returning
         * at once while the reply is handled asynchronously; adType is always 2 and cpmStr and
         * adCountry are always null.
         */
        fun reportAdEvent(
            manager: BannerAdManager,
            type: AdEventType,
            source: String,
            sourceId: String,
            position: String? = null,
            errorCode: String? = null,
            errorMsg: String? = null,
            extra1: String? = null,
            extra2: String? = null,
        ) {
            val adReportBean = AdReportBean().apply {
                country = LoginSession.getInstance().user.country
                this.type = type.code
                this.position = position
                this.source = source
                this.sourceId = sourceId
                this.errorCode = errorCode
                this.errorMsg = errorMsg
                cpmStr = null
                adCountry = null
                adType = 2
            }
            // Only Google clicks use adGoogleBlock, whose response updates
            // NativeAdHelper.googleBlockAt; every other event uses adPutBlock, whose success is
            // ignored.
            val id = when {
                source == "google" && type == AdEventType.Click -> R.id.adGoogleBlock
                else -> R.id.adPutBlock
            }
            // The trace is logged only when DebugConfig.isAppDebug is set, though the string is
            // built on every call.
            val message = "type:" + type + "--source:" + source + "--source_id--" + sourceId + "--position:" + position
            if (DebugConfig.isAppDebug) {
                Log.d("Adinfo", message)
            }
            // Runs the request on an io thread and delivers both outcomes on the main thread to
            // handleAdBlockResponse with the same id; on error the Throwable itself is passed,
            // which is not a BaseResponse and so is routed to logFailure.
            manager.adApi.value
                .collaborateCallback(adReportBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    manager.handleAdBlockResponse(id, it)
                }, {
                    it.printStackTrace()
                    manager.handleAdBlockResponse(id, it)
                })
        }
    }

    /**
     * Picks the settings for the placement, selects an ad unit and starts loading it into
     * adContainerView; it changes views directly, so it must run on the main thread.
     */
    fun loadBanner(place: BannerPlacement, activity: FragmentActivity, adContainerView: ViewGroup) {
        val locationCode: String
        val placeName: String
        // Only CardBanner, TaskBanner and MonolopyBanner have their own settings; every other
        // placement, including HomeBanner, MonopolyBanner and UnKnown, uses the home banner's loop
        // code, its data and the name "HomeBanner".
        val dataProvider = when (place) {
            BannerPlacement.CardBanner -> {
                locationCode = LoginSession.getInstance().user.cardBannerLoop
                //广告数据
                placeName = "CardBanner"
                LoginSession.getInstance().user.cardBanner
            }

            BannerPlacement.TaskBanner -> {
                locationCode = LoginSession.getInstance().user.taskBannerLoop
                //广告数据
                placeName = "TaskBanner"
                LoginSession.getInstance().user.taskBanner
            }

            BannerPlacement.MonolopyBanner -> {
                //广告数据
                placeName = "MonolopyBanner"
                locationCode = LoginSession.getInstance().user.monopolyBannerLoop
                LoginSession.getInstance().user.monopolyBanner
            }

            else -> {
                locationCode = LoginSession.getInstance().user.homeBannerLoop
                //广告数据
                placeName = "HomeBanner"
                LoginSession.getInstance().user.homeBanner
            }
        }

        //选择广告根据不同place
        val adBean: AdBeanSelector.AdUnit? = AdBeanSelector.selectAdBean(dataProvider, locationCode, placeName)
        // With no unit selected the container is left exactly as it was.
        adBean ?: return
        //请求广告
        when (adBean.network) {
            // Network codes: 0 hides the container, 1 is PAG, 2, 102 and 202 are Google banners, 3
            // is AppLovin MAX, and any other code shows a support toast; hiding keeps any earlier
            // child views in place.
            0 -> {
                //不显示
                adContainerView.visibility = View.GONE

            }

            1 -> {
                //穿山甲
                val config = adBean.codeId
                //移除之前广告视图
                adContainerView.removeAllViews()
                // The PAG banner is sized to the full screen width in pixels by 50; the container
                // is made visible only later, in PagBannerLoadListener.onAdLoaded.
                val bannerRequest = PAGBannerRequest(PAGBannerSize(activity.resources.displayMetrics.widthPixels, 50))
                // codeId and placeName reach the listener as sourceId and position for event
                // reports.
                PAGBannerAd.loadAd(config, bannerRequest, PagBannerLoadListener(this, config, placeName, adContainerView))
            }

            2, 102, 202 -> {
                val config = adBean.codeId
                //移除之前广告视图
                adContainerView.visibility = View.VISIBLE
                // The container is shown and cleared before the block check below, so a blocked
                // load leaves it visible and empty.
                adContainerView.removeAllViews()
                //google_block_at
                val b = System.currentTimeMillis() - LoginSession.getInstance().user.google_block_at * 1000 < 0
                if (b) {
                    logger.debug("uuuu " + b + ", " + System.currentTimeMillis())
                    return
                }
                // The AdView is attached to the container before its unit, size and request are
                // set.
                val adView = AdView(activity)
                adContainerView.addView(adView)
                adView.adUnitId = config
                val display = activity.windowManager?.defaultDisplay
                val outMetrics = DisplayMetrics()

                display?.getMetrics(outMetrics)
                val density = outMetrics.density

                // Width comes from the container, or from the screen when the container has not
                // been laid out and reports 0. Dividing by density gives dp, for example 1080 px
                // at density 2.75 gives 392 dp after truncation.
                var adWidthPixels = adContainerView.width.toFloat()

                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels.toFloat()
                }

                val adWidth = (adWidthPixels / density).toInt()
                adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
                /**
                 gravity, top, and bottom gravity
                 */
                if (adBean.network != 2) {
                    // Codes 102 and 202 ask for a collapsible banner through the AdMob network
                    // extras, 102 anchored at the bottom and 202 at the top; code 2 sends a plain
                    // request.
                    val extras = Bundle()
                    if (adBean.network == 102) {
                        extras.putString("collapsible", "bottom")
                    } else {
                        extras.putString("collapsible", "top")
                    }
                    val adRequest =
                        AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            .build()
                    adView.loadAd(adRequest)
                } else {
                    val adRequest =
                        AdRequest.Builder().build()
                    adView.loadAd(adRequest)
                }


            }

            3 -> {
                //applovin
                val config = adBean.codeId

                adContainerView.removeAllViews()

                // The listener is set before loadAd so load callbacks reach MaxBannerListener,
                // which is also the only place that makes the container visible for this network.
                val applovinMAXAd = MaxAdView(config, activity)

                applovinMAXAd.setListener(MaxBannerListener(adContainerView, this, config, placeName))

                // Stretch to the width of the screen
                val width = activity.resources?.displayMetrics?.widthPixels

                // The adaptive height goes through dpToPx, so heightDp holds the pixel height used
                // in the layout params next to the pixel screen width; width!! throws if resources
                // or displayMetrics were null.
                val heightPx = MaxAdFormat.BANNER.getAdaptiveSize(activity).height
                val heightDp = AppLovinSdkUtils.dpToPx(activity, heightPx)
                logger.debug("applovin width:" + width + ", heightPx:" + heightDp + ", heightDp:" + heightPx)
                applovinMAXAd.layoutParams = FrameLayout.LayoutParams(width!!, heightDp)
                // Set background color for banners
                applovinMAXAd.setExtraParameter("adaptive_banner", "true")
                applovinMAXAd.setBackgroundColor(Color.parseColor("#ffffff"))
                adContainerView.addView(applovinMAXAd)
                // Loading starts only after the view is in the container.
                applovinMAXAd.loadAd()
            }

            else -> {
                // Unknown network codes leave the container unchanged and only show the toast.
                ToastUtils.showToast(
                    activity.getString(R.string.please_seek_the_suport_of_the_customer_service)
                )
            }
        }
    }

    /**
     * id is the R.id value chosen in reportAdEvent; code is null when the reply was not a
     * BaseResponse.
     */
    fun logFailure(id: Int, code: Any?, msg: String?) {
        logger.error("id:" + id + ", " + code + ", " + msg)
    }


    /**
     * Handles the reply to an event report. A successful BaseResponse matters only for
     * adGoogleBlock, where its AdBlockBean data sets NativeAdHelper.googleBlockAt. Unsuccessful
     * responses and any other value, such as a Throwable from the error path, are logged.
     */
    fun handleAdBlockResponse(type: Int, response: Any?) {
        if (response is BaseResponse<*>) {
            val resp = response
            if (resp.isSuccess) {
                when (type) {
                    R.id.adPutBlock -> {}
                    R.id.adGoogleBlock -> {
                        // The cast throws ClassCastException if data is non-null but not an
                        // AdBlockBean; null data leaves googleBlockAt unchanged.
                        val bean = resp.data as AdBlockBean?
                        bean?.let {
                            NativeAdHelper.googleBlockAt = it.google_block_at
                        }
                    }

                    else -> {}
                }
            } else {
                logFailure(type, "" + resp.code, resp.msg)
            }
        } else {
            logFailure(type, null, ErrorFormatter.format(response))
        }
    }

    /**
     * loadBanner branches on the constants themselves, not on code, which runs from 0 to 10.
     */
    enum class BannerPlacement(val code: Int) {
        UnKnown(0), CardBanner(1), HomeBanner(2), TaskBanner(3), MonolopyBanner(4), VideoDetailBanner(5), SlotMachineBanner(6), MonopolyBanner(7), SlotBanner(8), ScratchBanner(9), InteractionBanner(10),
    }
}
