/*
 * Loads a native ad into a list item for a screen position. The user's feed config for that
 * position is looked up, AdBeanSelector picks one ad from it, and the ad's network id chooses the
 * SDK whose listener fills the views. Those listeners report back through reportAd, which posts an
 * AdReportBean via AdApi; subscribeReport runs it on the IO scheduler and routes replies and
 * errors to handleReportResponse. A Google click reply carries a block time, kept in
 * googleBlockAt, which later Google loads check before requesting an ad. destroyNativeAd releases
 * whatever a load left as tags on its cardView.
 */
package com.qr.luckyquiz.support

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.api.AdApi
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.facebook.ads.NativeAd
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.kaka.base.bean.BaseResponse
import com.mbridge.msdk.out.MBMultiStateEnum
import com.mbridge.msdk.out.MBNativeAdvancedHandler
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.AdBlockBean
import com.qr.luckyquiz.bean.AdReportBean
import com.qr.luckyquiz.bean.UserInfoBean
import app.ui.DebugConfig
import errors.ErrorFormatter
import io.reactivex.internal.functions.Functions as RxActions
import io.reactivex.android.schedulers.AndroidSchedulers as SchedulerMain
import nativead.GoogleNativeAdLoadedListener
import io.reactivex.Observable as ApiObservable
import io.reactivex.schedulers.Schedulers
import app.network.ServiceLocator
import app.toast.ToastUtils
import kotlin.jvm.internal.Ref

/**
 * Single process-wide instance. It holds the latest Mintegral handler and the Google block time,
 * which lives in the companion.
 */
class NativeAdHelper private constructor() {

    /**
     * getInstance returns the same helper every time; it is created on the first call, under a
     * lock.
     */
    companion object {
        @JvmStatic
        fun getInstance(): NativeAdHelper {
            return lazyInstance.value
        }

        private val lazyInstance =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NativeAdHelper() }

        /**
         * Treated as seconds, since loadNativeAd multiplies it by 1000 before comparing with
         * currentTimeMillis. It stays null until a Google click report returns a value, and while
         * null the Google branch falls back to google_block_at.
         */
        @JvmField
        var googleBlockAt: Long? = null
    }

    val logger = TaggedLogger(NativeAdHelper::class.java.simpleName)

    /**
     * Resolved from ServiceLocator on the first report, not at construction.
     */
    private val adApi: Lazy<AdApi> = lazy { ServiceLocator.get(AdApi::class.java) }

    /**
     * Each network-6 load replaces this; the handler is also kept on its cardView, where
     * destroyNativeAd finds it.
     */
    private var nativeAdHandler: MBNativeAdvancedHandler? = null


    /**
     * The btn_ad_native_click tag matches no special case in handleReportResponse, so a reply to
     * this report only matters when it fails and is logged.
     */
    fun reportNativeClick() {
        subscribeReport(adApi.value.clickNativeAd(), R.id.btn_ad_native_click)
    }

    var googleClickCount = 0
    /**
     * position selects both the feed config and the report tag. The five views are passed on to
     * the chosen network's listener, which fills them. Nothing is returned; every outcome arrives
     * through those listeners.
     */
    fun loadNativeAd(
        position: Int,
        activity: FragmentActivity,
        nativeView: TemplateView,
        loadingVg: View,
        cardView: ViewGroup,
        itemView: View,
        convertView: ViewGroup
    ) {

        with<UserInfoBean, Unit>(LoginSession.getInstance().user) {
            // Positions 12 and 13 share interactionFeeds but report different tags, and positions
            // 2 and 5 both report "AwardNative". Any unlisted position, for example 9, falls back
            // to viewTasksAD with "TaskNative".
            val (adBean, loop, tag) = when (position) {
                1 -> Triple(answerFeeds, answerFeedsLoop, "AnswerNative")
                2 -> Triple(signInFeeds, signInFeedsLoop, "AwardNative")
                3 -> Triple(drawFeeds, drawFeedsLoop, "LuckNative")
                4 -> Triple(myFeeds, myFeedsLoop, "MeNative")
                5 -> Triple(turntableFeeds, turntableFeedsLoop, "AwardNative")
                6 -> Triple(slotMachineFeeds, slotMachineFeedsLoop, "MachineDialogNative")
                7 -> Triple(monopolyFeeds, monopolyFeedsLoop, "MonopolyNative")
                8 -> Triple(slotFeeds, slotFeedsLoop, "MachineNative")
                12 -> Triple(interactionFeeds, interactionFeedsLoop, "WebAdNative")
                13 -> Triple(interactionFeeds, interactionFeedsLoop, "WebAdDialogNative")

                else -> Triple(viewTasksAD, viewTasksADLoop, "TaskNative")
            }
            // If no ad is selected, selectedAd is null. The when below then matches no network id
            // and takes the else branch, which shows the not-open toast.
            val selectedAd = AdBeanSelector.selectAdBean(adBean, loop, tag)
            // branch on the ad network id of the selected ad
            when (selectedAd?.network) {

                3 -> {
                    val adUnitId = selectedAd?.codeId
                    val builder = MaxNativeAdViewBinder.Builder(R.layout.native_applovin)
                        .setTitleTextViewId(R.id.tv_title)
                        .setBodyTextViewId(R.id.body_text)
                        .setAdvertiserTextViewId(R.id.advertiser_text)
                        .setIconImageViewId(R.id.icon_image)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build()
                    val maxNativeAdView = MaxNativeAdView(builder, activity)
                    val nativeAdLoader = MaxNativeAdLoader(adUnitId, activity)
                    // Stored on cardView so that destroyNativeAd can later find and destroy this
                    // loader.
                    cardView.setTag(R.id.meta_ad_loader, nativeAdLoader)
                    nativeAdLoader.setRevenueListener(
                        NativeAdRevenueListener(
                            this@NativeAdHelper,
                            tag
                        )
                    )
                    nativeAdLoader.setNativeAdListener(
                        ApplovinNativeAdListener(
                            this@NativeAdHelper,
                            cardView,
                            nativeView,
                            loadingVg,
                            itemView,
                            convertView,
                            adUnitId,
                            tag,
                            nativeAdLoader,
                            position
                        )
                    )

                    nativeAdLoader.loadAd(maxNativeAdView)
                }

                5 -> {
                    val adUnitId = selectedAd?.codeId
                    // The ad and the native_ad_media container are handed to the listener inside
                    // Ref holders, so the listener works on the same objects by reference.
                    var nativeAd = NativeAd(activity, adUnitId)
                    var adMedia = itemView.findViewById<View>(R.id.native_ad_media)
                    nativeAd.loadAd(
                        nativeAd.buildLoadAdConfig()
                            .withAdListener(
                                FacebookNativeAdListener(
                                    Ref.ObjectRef<NativeAd?>().apply { element = nativeAd },
                                    itemView,
                                    nativeView,
                                    loadingVg,
                                    cardView,
                                    convertView,
                                    Ref.ObjectRef<LinearLayout?>().apply { element = adMedia as LinearLayout? },
                                    activity,
                                    this@NativeAdHelper,
                                    adUnitId,
                                    tag,
                                    position
                                )
                            )
                            .build()
                    )
                }

                1 -> {
                    val codeId = selectedAd?.codeId

                    // With a null codeId the Pangle branch does nothing: no load is requested and
                    // nothing is reported.
                    if (codeId != null) {
                        PAGNativeAd.loadAd(
                            codeId, PAGNativeRequest(),
                            PangleNativeLoadListener(
                                this@NativeAdHelper,
                                codeId,
                                tag,
                                nativeView,
                                cardView,
                                itemView,
                                convertView,
                                loadingVg,
                                activity,
                                position
                            )
                        )
                    }
                }

                2 -> {
                    val codeId = selectedAd?.codeId

                    if (codeId != null) {
                        // Google ads stay blocked until the block time (in seconds) has passed
                        val v =
                            System.currentTimeMillis() - (googleBlockAt ?: google_block_at) * 1000 < 0
                        // Example: with a block time of 1,000 s the bound is 1,000,000 ms. At
                        // 999,500 ms the difference is -500, so v is true and the load is skipped
                        // with only a debug log. From 1,000,000 ms on, the load proceeds.
                        if (v) {
                            logger.debug("uuuu $v, ${System.currentTimeMillis()}")
                        } else {
                            val builder: AdLoader.Builder = AdLoader.Builder(activity, codeId)
                            // GoogleNativeAdLoadedListener receives the loaded ad together with
                            // the views. GoogleAdListener receives the AdListener events together
                            // with this helper, the tag and the position.
                            val adLoader: AdLoader = builder.forNativeAd(
                                GoogleNativeAdLoadedListener(
                                    loadingVg,
                                    cardView,
                                    itemView,
                                    convertView,
                                    nativeView,
                                )
                            )
                                .withAdListener(GoogleAdListener(codeId, this@NativeAdHelper, tag, position))
                                .build()
                            adLoader.loadAd(AdRequest.Builder().build())
                        }
                    }
                }

                6 -> {
                    val adUnitId = selectedAd?.codeId
                    // The handler is created and configured before its listener is set and load()
                    // is called.
                    nativeAdHandler = MBNativeAdvancedHandler(
                        activity,
                        "MINTEGRAL_PLACEMENT_ID",
                        adUnitId,
                    )
                    cardView.setTag(R.id.mintegral_ad_handler, nativeAdHandler)
                    nativeAdHandler?.setNativeViewSize(960, 750)
                    nativeAdHandler?.setCloseButtonState(MBMultiStateEnum.positive)
                    nativeAdHandler?.setPlayMuteState(1)
                    nativeAdHandler?.autoLoopPlay(3)
                    val adview: ViewGroup?= nativeAdHandler?.adViewGroup

                    // adUnitId is asserted non-null here, so a network-6 ad must carry a codeId.
                    // The handler's adViewGroup is passed to the listener inside a Ref holder.
                    nativeAdHandler?.setAdListener(MintegralNativeAdListener(this@NativeAdHelper,
                        adUnitId!!, tag, nativeView, loadingVg, cardView, itemView, convertView, Ref.ObjectRef<ViewGroup>().apply { element = adview }, position))
                     nativeAdHandler?.load()
                }

                else -> ToastUtils.showToast(activity.getString(R.string.network_func_not_open))
            }
        }
    }


     /**
      * Builds one AdReportBean with adType 2 and posts it through collaborateCallback. It carries
      * the logged-in user's country, while the country argument goes to adCountry, and it sends
      * type.code rather than the enum itself.
      */
     fun reportAd(
        type: AdEventType,
        source: String,
        source_id: String,
        position: String? = null,
        error_code: String? = null,
        error_msg: String? = null,
        adCpm: String? = null,
        country: String? = null
    ) {
        val element = AdReportBean().apply {
            this.country = LoginSession.getInstance().getUser().country
            this.type = type.code
            this.position = position
            this.source = source
            this.sourceId = source_id
            this.errorCode = error_code
            this.errorMsg = error_msg
            this.cpmStr = adCpm
            this.adCountry = country
            this.adType = 2
        }

        // Only a Google click uses the google_block tag, which makes handleReportResponse store
        // the returned block time. Every other event, including Google display or close, uses
        // ad_report and is only logged if it fails.
        var tag = R.id.ad_report
        if (source == "google" && type == AdEventType.Click) {
            tag = R.id.google_block
        }
        // Only in debug builds; this log has no effect on the report.
        if (DebugConfig.isAppDebug) {
            Log.d("Adinfo", "type:$type--source:$source--source_id--$source_id--position:$position")
        }
        val subscribe =
            adApi.value.collaborateCallback(element)
        subscribeReport(subscribe, tag)

    }

    fun destroyNativeAd(view: View) {
        // Only a view tagged by an AppLovin load carries a loader, and only one tagged by a
        // Mintegral load carries a handler. A stored MaxAd, if any, is destroyed through its
        // loader before the loader itself.
        val nativeAdLoader = view.getTag(R.id.meta_ad_loader) as MaxNativeAdLoader?
        nativeAdLoader?.let { nati ->
            val nativeAd = view.getTag(R.id.native_ad_view_tag_id) as MaxAd?
            nativeAd?.let { nati.destroy(it) }
            nati.destroy()
        }
        (view.getTag(R.id.mintegral_ad_handler) as MBNativeAdvancedHandler?)?.release()
    }


    /**
     * Subscribes on the IO scheduler and observes on the main thread, so googleBlockAt is written
     * on the main thread. The success and error consumers both pass their value to
     * handleReportResponse with the same tag.
     */
    private fun subscribeReport(m: ApiObservable<*>, tag: Int) {
        m.subscribeOn(Schedulers.io())
            .observeOn(SchedulerMain.mainThread())
            .subscribe({
                handleReportResponse(tag, it)
            }, {
                it.printStackTrace()
                handleReportResponse(tag, it)
            }, RxActions.EMPTY_ACTION, RxActions.emptyConsumer())
    }

    /**
     * o is either the server reply or the Throwable from the error path. A successful reply
     * matters only for the google_block tag: its data is read as AdBlockBean and, if non-null,
     * replaces googleBlockAt. An unsuccessful reply is logged with its code and msg. Anything that
     * is not a BaseResponse is formatted by ErrorFormatter and logged without a code.
     */
    fun handleReportResponse(requestType: Int, o: Any?) {
        when (o) {
            is BaseResponse<*> -> {
                val response = o as BaseResponse<*>
                if (response.isSuccess) {
                    val t = response.data
                    val code = response.code
                    val msg = response.msg
                    if (requestType == R.id.google_block) {
                        (t as AdBlockBean?)?.let { googleBlockAt = it.google_block_at }
                    }
                } else {
                    logError(requestType, "${response.code}", response.msg)
                }
            }

            else -> {
                val error = ErrorFormatter.format(o)
                logError(requestType, null, error)
            }
        }
    }


    /**
     * id is the resource id of the report's tag, which tells apart which kind of report failed.
     */
    private fun logError(id: Int, code: Any?, msg: String?) {
        logger.error("id:$id, $code, $msg")
    }
}
