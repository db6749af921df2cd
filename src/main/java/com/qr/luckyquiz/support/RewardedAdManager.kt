/*
 * Plays one rewarded video for a placement and reports the outcome through a callback that
 * receives 1 when a reward is earned and 0 otherwise. The slot is requested from the server with
 * loadAd, which goes through subscribeReport. On success, onResponse maps the returned AdBean type
 * to one of five network loaders or to the interstitial helper. Failed or unusable slot requests
 * fall back to loadGuaranteedVideo, which uses the guaranteed slot stored on the user. Each loader
 * shows a non-cancelable loading dialog, then shows the ad as soon as it loads. Its listener sends
 * every event through reportAdEvent and ends the flow through the callback, setting the shared
 * closedEarly flag when a Pangle or AppLovin ad is closed without a reward.
 */
package com.qr.luckyquiz.support

import com.qr.luckyquiz.R
import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.api.AdApi
import app.dialog2.LoadingDialog
import app.ui.DebugConfig
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardData
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.S2SRewardedVideoAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.kaka.base.bean.BaseResponse
import com.qr.luckyquiz.bean.AdBean
import com.qr.luckyquiz.bean.AdReportBean
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.metadata.MediationMetaData
import com.unity3d.ads.metadata.PlayerMetaData
import errors.ErrorFormatter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * One instance serves one placement and one host activity; adType, activity and finishCallback are
 * fixed at construction, while scene must be set before any load because every event report and
 * the DownloadAdVideo click check read it.
 */
@Suppress("SENSELESS_COMPARISON")
class RewardedAdManager(
    val adType: AdPlacement,
    @JvmField
    var activity: FragmentActivity,
    var finishCallback: (Int) -> Unit
) {
    @JvmField
    val logger = TaggedLogger(RewardedAdManager::class.java.simpleName)
    /**
     * Log tag used by the Google and Unity paths and by UnityLoadListener through the manager.
     */
    val tag = "RewardVideoActivity"

    /**
     * Passed to the loaders only when the slot comes from a successful server response in
     * onResponse; the guaranteed fallback passes finishCallback instead.
     */
    var fallbackCallback: (Int) -> Unit = RewardedResultHandler(this)

    @JvmField
    var scene: String = ""

    /**
     * Set to true by the Pangle and AppLovin listeners when the ad is dismissed before a reward;
     * nothing in this class sets it back to false.
     */
    var closedEarly: Boolean = false

    var googleClickCount = 0

    /**
     * Starts at 1 and goes up by one on each guaranteed-slot fallback, so after two fallbacks it
     * reads 3.
     */
    @JvmField
    var requestCount = 1

    /**
     * Read and then incremented on each Unity load, so the first Unity request sends ordinal 1 and
     * the second sends 2.
     */
    var mediationOrdinal = 1


    /**
     * Created on first use and shared by slot requests, event reports and DownloadAdVideo click
     * reports.
     */
    val adApi: AdApi by lazy { AdApiSource() }

    /** Requests the placement's ad slot (adApi.fetchAd) under the slot request id; see onResponse. */
    fun loadAd(request: Observable<*>, requestId: Int) = subscribeReport(request, requestId)

    /**
     * The optional fields default to null, so a listener can report a plain event with only type,
     * source, sourceId and position.
     */
    companion object {
        /** The static form the listeners call. */
        @JvmStatic
        fun reportAdEvent(
            manager: RewardedAdManager,
            type: AdEventType,
            source: String,
            sourceId: String,
            position: String? = null,
            errorCode: String? = null,
            errorMsg: String? = null,
            cpmStr: String? = null,
            adCountry: String? = null,
        ) = manager.reportAdEvent(type, source, sourceId, position, errorCode, errorMsg, cpmStr, adCountry)
    }


    /**
     * Builds an AdReportBean from the event plus the logged-in user's country and sends it with
     * request id 0. A failed report reaches onRequestFailed under an id that matches no branch, so
     * it is only logged and never starts a fallback load.
     */
    fun reportAdEvent(
        type: AdEventType,
        source: String,
        sourceId: String,
        position: String? = null,
        errorCode: String? = null,
        errorMsg: String? = null,
        cpmStr: String? = null,
        adCountry: String? = null,
    ) {
        val param = AdReportBean().apply {
            country = LoginSession.getInstance().user.country
            this.type = type.code
            this.position = position
            this.source = source
            this.sourceId = sourceId
            this.errorCode = errorCode
            this.errorMsg = errorMsg
            this.cpmStr = cpmStr
            this.adCountry = adCountry
            // Fixed at 1 for every report made by this class, whatever the placement.
            this.adType = 1
        }

        val logLine = buildString {
            append("type:").append(type)
                .append("--source:").append(source)
                .append("--source_id--").append(sourceId)
                .append("--position:").append(position)
        }
        // The readable event line is printed only in debug builds; release builds send the report
        // without logging it.
        if (DebugConfig.isAppDebug) {
            Log.d("Adinfo", logLine)
        }

        subscribeReport(adApi.collaborateCallback(param), 0)
    }

    /**
     * On API 22 (LOLLIPOP_MR1) or lower this finishes with 0 and loads nothing. Otherwise
     * ApplovinAdListener shows the ad once it loads and turns the AppLovin callbacks into reports
     * and the final 0 or 1.
     */
    fun loadApplovinAd(
        activity: FragmentActivity,
        adUnitId: String,
        scene: String,
        finishCallback: (Int) -> Unit
    ) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            finishCallback(0)
        } else {
            val loading = LoadingDialog.createWithMessage(activity, "loading").apply {
                cancelable = false
                // The dialog is shown only while the activity is alive, because a dialog cannot be
                // attached to a finishing activity.
                if (null != activity && !activity.isFinishing) {
                    show()
                }
            }
            val maxRewardedAd = MaxRewardedAd.getInstance(adUnitId, activity)
            // Both listeners are attached before loadAd, so no load or revenue callback can arrive
            // before they are in place.
            maxRewardedAd.setListener(
                ApplovinAdListener(
                    maxRewardedAd, finishCallback, activity, loading, this, adUnitId, scene
                )
            )
            maxRewardedAd.setRevenueListener(AdRevenueListener(this, scene))
            maxRewardedAd.loadAd()
        }
    }

    // Falls back to the guaranteed video slot configured for the user.
    fun loadGuaranteedVideo() {
        // With no guaranteed slot on the user, the default AdBean has type 1, so the fallback goes
        // to Pangle.
        var guaranteedVideoID: AdBean =
            LoginSession.getInstance().user.guaranteedVideoID ?: AdBean("PANGLE_REWARDED_AD_UNIT_ID", 1)
        val id = guaranteedVideoID.id
        val type = guaranteedVideoID.type
        // The guaranteed loaders receive finishCallback directly, so the caller gets the result
        // without passing through fallbackCallback.
        requestCount++
        when (type) {
            // The type codes match onResponse: 1 Pangle, 2 Google, 3 AppLovin, 4 Unity, 5
            // Facebook, 101 interstitial. Here an unknown type loads Pangle, while onResponse
            // sends an unknown type back to this method.
            1 -> loadPangleAd(this.activity, id, scene, this.finishCallback)
            2 -> loadGoogleAd(this.activity, id, scene, this.finishCallback)
            3 -> loadApplovinAd(this.activity, id, scene, this.finishCallback)
            4 -> loadUnityAd(this.activity, id, scene, this.finishCallback)
            5 -> loadFacebookAd(this.activity, id, scene, this.finishCallback)
            101 -> {
                InterstitialAdHelper.getInstance().loadInterstitial(
                    this.activity,
                    scene,
                    type,
                    id,
                    this.finishCallback
                )
            }
            else -> loadPangleAd(this.activity, id, scene, this.finishCallback)
        }
    }

    /**
     * Unlike the other loaders, this path has no API-level or activity guard before loading. The
     * listener is attached through the load config, and FacebookAdListener shows the ad when it is
     * ready.
     */
    fun loadFacebookAd(
        activity: FragmentActivity,
        codeId: String,
        scene: String,
        finishCallback: (Int) -> Unit
    ) {
        val loading = LoadingDialog.createWithMessage(activity, "loading").apply {
            cancelable = false
            if (null != activity && !activity.isFinishing) {
                show()
            }
        }
        val rewardedVideoAd: RewardedVideoAd = RewardedVideoAd(activity, codeId)
        rewardedVideoAd.loadAd(
            rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(
                    FacebookAdListener(
                        activity, loading, this, codeId, scene, finishCallback, rewardedVideoAd
                    )
                )
                .withFailOnCacheFailureEnabled(true)
                .withRewardData(
                    RewardData(LoginSession.getInstance().user.homeId.toString(), "gold")
                )
                .build()
        )
    }

    /**
     * Holds the last Google ad that loaded; a failed load sets it back to null so a stale ad is
     * never shown.
     */
    var rewardedAd: RewardedAd? = null

    /**
     * The activity may be null here: with a null or finishing activity the method finishes with 0
     * and the dialog is never shown. On API 22 or lower it also finishes with 0 without loading.
     */
    fun loadGoogleAd(
        activity: FragmentActivity?,
        codeId: String,
        scene: String,
        finishCallback: (Int) -> Unit
    ) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            finishCallback(0)
        } else {
            // A shared mutable flag lets the full-screen callback and the reward listener given to
            // show see the same reward state.
            val rewarded = Ref.BooleanRef()
            val loading = LoadingDialog.createWithMessage(activity, "loading").apply {
                cancelable = false
            }
            if (null != activity && !activity.isFinishing) {
                loading.show()
                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(
                    activity,
                    codeId,
                    adRequest,
                    object : RewardedAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d(tag, adError.message)
                            reportAdEvent(
                                AdEventType.LoadFail,
                                "google",
                                codeId,
                                scene,
                                adError.code.toString(),
                                adError.message
                            )
                            rewardedAd = null
                            // The dialog is dismissed only while the activity is alive and the
                            // dialog is still showing, which avoids touching a dead window or
                            // dismissing twice.
                            if (null != activity && !activity.isFinishing) {
                                if (loading?.isShowing() == true) {
                                    loading.dismiss()
                                }
                            }
                            finishCallback(0)
                        }

                        override fun onAdLoaded(ad: RewardedAd) {
                            Log.d(tag, "Ad was loaded.")
                            rewardedAd = ad
                            // The full-screen callback is attached before show so that the
                            // display, dismiss and failure events of this ad are all delivered to
                            // it.
                            ad.fullScreenContentCallback = GoogleRewardedCallback(
                                this@RewardedAdManager,
                                codeId,
                                scene,
                                activity,
                                loading,
                                rewarded,
                                finishCallback
                            )
                            // The ad is shown right away, together with a listener that receives
                            // the shared reward flag, this manager, codeId and scene.
                            rewardedAd?.show(
                                activity,
                                com.applovin.impl.mediation.debugger.ui.a.i_2(
                                    rewarded,
                                    this@RewardedAdManager,
                                    codeId,
                                    scene
                                )
                            )
                        }
                    })
            } else {
                finishCallback(0)
            }
        }
    }

    /**
     * A null or finishing activity finishes with 0 before anything is loaded, so the dialog is
     * shown unconditionally once past that check.
     */
    fun loadPangleAd(
        activity: FragmentActivity,
        codeId: String,
        scene: String,
        finishCallback: (Int) -> Unit
    ) {
        if (null == activity || activity.isFinishing) {
            finishCallback(0)
        } else {
            val loading = LoadingDialog.createWithMessage(activity, "loading").apply {
                cancelable = false
                show()
            }

            PAGRewardedAd.loadAd(codeId, PAGRewardedRequest(), object : PAGRewardedAdLoadListener {
                override fun onError(code: Int, message: String?) {
                    // The text "new" is appended to every Pangle load error in this log line.
                    logger.error("Callback --> onError: $code, $message" + "new")
                    reportAdEvent(
                        AdEventType.LoadFail,
                        "csj",
                        codeId,
                        scene,
                        code.toString(),
                        message.toString()
                    )
                    if (null != activity && !activity.isFinishing) {
                        if (loading?.isShowing() == true) {
                            loading.dismiss()
                        }
                    }
                    finishCallback(0)
                }

                // The dialog is dismissed before the ad is shown, so it never covers the ad.
                override fun onAdLoaded(ad: PAGRewardedAd?) {
                    if (null != activity && !activity.isFinishing) {
                        if (loading?.isShowing() == true) {
                            loading.dismiss()
                        }
                    }

                    logger.debug("onAdLoaded() called with: ad = [$ad]")
                    // The interaction listener is attached before show so the display, reward and
                    // dismiss callbacks reach it.
                    activity?.let { activity ->
                        ad?.setAdInteractionListener(
                            PangleRewardedInteractionListener(
                                this@RewardedAdManager,
                                loading,
                                finishCallback,
                                codeId,
                                scene,
                                activity
                            )
                        )
                    }

                    ad?.show(activity)
                }
            })
        }
    }

    /**
     * Player and mediation metadata are committed before load so that they apply to this request;
     * UnityLoadListener shows the ad once it loads.
     */
    fun loadUnityAd(
        activity: FragmentActivity,
        codeId: String,
        scene: String,
        finishCallback: (Int) -> Unit
    ) {
        val loading = LoadingDialog.createWithMessage(activity, "loading").apply {
            cancelable = false
            if (null != activity && !activity.isFinishing) {
                show()
            }
        }

        val data = PlayerMetaData(activity)
        data.setServerId("SERVER_ID")
        data.commit()
        val mediationMetaData = MediationMetaData(activity)
        // The postfix increment sends the current ordinal and advances the counter for the next
        // Unity load.
        mediationMetaData.setOrdinal(mediationOrdinal++)
        mediationMetaData.commit()
        UnityAds.load(codeId, UnityLoadListener(activity, loading, this, scene, finishCallback))

    }

    /**
     * The default enum toString returns the constant name, so comparing scene with
     * DownloadAdVideo.toString() matches the string "DownloadAdVideo".
     */
    enum class AdPlacement(var placementName: String) {
        QuizEnergyVideo("QuizEnergyVideo"),
        QuizVideo("QuizVideo"),
        CardVideo("CardVideo"),
        SignInVideo("SignInVideo"),
        DrawVideo("DrawVideo"),
        TaskVideo("TaskVideo"),
        SlotMachineVideo("SlotMachineVideo"),
        MonopolyRewardVideo("MonopolyRewardVideo"),
        MonopolyEnergyVideo("MonopolyEnergyVideo"),
        DownloadAdVideo("DownloadAdVideo"),
        InteractionVideoID("InteractionVideoID"),
    }

    /**
     * Only the ad slot request triggers the guaranteed fallback; report requests use id 0 and only
     * get logged.
     */
    fun onRequestFailed(requestId: Int, response: Any?, msg: String?) {
        logger.error("id:$requestId, $response, $msg")
        when (requestId) {
            R.id.ad_slot_request -> loadGuaranteedVideo()
        }
    }

    /**
     * Three outcomes. A value that is not a BaseResponse, such as the Throwable from
     * subscribeReport's error path, goes to onRequestFailed with a formatted message. An
     * unsuccessful response passes its code and msg. A successful slot response picks the loader
     * from the AdBean type.
     */
    fun onResponse(requestId: Int, baseResponse: Any?) {
        if (baseResponse is BaseResponse<*>) {
            if (baseResponse.isSuccess) {
                val data = baseResponse.data
                baseResponse.code
                baseResponse.msg
                when (requestId) {
                    R.id.ad_slot_request -> {
                        // A successful slot response must carry an AdBean; any other data type
                        // makes this cast throw.
                        data as AdBean
                        // The loaders here receive fallbackCallback, not finishCallback. Any type
                        // code not listed, for example 7, goes to loadGuaranteedVideo.
                        when (data.type) {
                            1 -> loadPangleAd(
                                this.activity,
                                data.id,
                                scene,
                                this.fallbackCallback
                            )
                            2 -> loadGoogleAd(
                                this.activity,
                                data.id,
                                scene,
                                this.fallbackCallback
                            )
                            3 -> loadApplovinAd(
                                this.activity,
                                data.id,
                                scene,
                                this.fallbackCallback
                            )
                            4 -> loadUnityAd(
                                this.activity,
                                data.id,
                                scene,
                                this.fallbackCallback
                            )
                            5 -> loadFacebookAd(
                                this.activity,
                                data.id,
                                scene,
                                this.fallbackCallback
                            )
                            101 -> InterstitialAdHelper.getInstance()
                                .loadInterstitial(
                                    this.activity,
                                    scene,
                                    data.type,
                                    data.id,
                                    this.fallbackCallback
                                )
                            else -> loadGuaranteedVideo()
                        }
                    }
                }
            } else {
                onRequestFailed(requestId, baseResponse.code.toString(), baseResponse.msg)
            }
        } else {
            onRequestFailed(requestId, null, ErrorFormatter.format(baseResponse))
        }

    }

    /**
     * Runs the request on the IO scheduler and delivers results on the main thread, where the
     * loaders create dialogs and show ads. Values go to IndexedConsumer with this manager and
     * requestId; errors are printed and passed to onResponse under the same id. Completion and
     * subscription need no action.
     */
    private fun subscribeReport(anything: Observable<*>, requestId: Int) {
        anything.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                IndexedConsumer(this, requestId),
                CallbackConsumer({ error: Any? -> val throwable = error as Throwable
                    throwable.printStackTrace()
                    onResponse(requestId, throwable)
                }, 1),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
    }

    /**
     * Bridges Unity's load result to its show step. A successful load dismisses the dialog and
     * shows the placement with UnityShowListener; a failed load reports LoadFail, dismisses the
     * dialog and finishes with 0.
     */
    class UnityLoadListener(
        private val activity: FragmentActivity,
        private val loading: LoadingDialog,
        private val manager: RewardedAdManager,
        private val scene: String,
        private val finishCallback: (i: Int) -> Unit
    ) : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            if (null != activity && !activity.isFinishing) {
                if (loading?.isShowing() == true) {
                    loading.dismiss()
                }
            }
            // Showing starts only after the dialog is gone, so the dialog never sits over the ad.
            Log.v(manager.tag, "Ad for $placementId loaded")
            UnityAds.show(
                activity,
                placementId,
                UnityAdsShowOptions(),
                UnityShowListener(activity, loading, manager, scene, finishCallback)
            )
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError,
            message: String
        ) {
            Log.e(
                manager.tag, "Ad for $placementId failed to load: [" +
                        error + "] " + message
            )
            manager.reportAdEvent(
                AdEventType.LoadFail,
                "unity",
                placementId,
                scene,
                error.toString(),
                message
            )
            if (null != activity && !activity.isFinishing) {
                if (loading?.isShowing() == true) {
                    loading.dismiss()
                }
            }
            finishCallback.invoke(0)
        }

        /**
         * Unity's show callbacks end the flow. The completion state is not checked, so every
         * completion reports Reward and finishes with 1, while a show failure reports RenderFail
         * and finishes with 0.
         */
        class UnityShowListener(
            private val activity: FragmentActivity,
            private val loading: LoadingDialog,
            private val manager: RewardedAdManager,
            private val scene: String,
            private val finishCallback: (i: Int) -> Unit
        ) : IUnityAdsShowListener {
            override fun onUnityAdsShowClick(placementId: String) {
                Log.v(manager.tag, "onUnityAdsShowClick: $placementId")
                manager.reportAdEvent(AdEventType.Click, "unity", placementId, scene)
            }

            override fun onUnityAdsShowComplete(
                placementId: String,
                state: UnityAds.UnityAdsShowCompletionState
            ) {
                Log.v(manager.tag, "onUnityAdsShowComplete: $placementId")
                manager.reportAdEvent(AdEventType.Reward, "unity", placementId, scene)
                finishCallback(1)
            }

            override fun onUnityAdsShowFailure(
                placementId: String,
                error: UnityAds.UnityAdsShowError,
                message: String
            ) {
                // The dialog was normally dismissed in onUnityAdsAdLoaded already; the isShowing
                // check makes this second dismissal a no-op.
                if (null != activity && !activity.isFinishing) {
                    if (loading?.isShowing() == true) {
                        loading.dismiss()
                    }
                }
                Log.e(manager.tag, "onUnityAdsShowFailure: $error - $message")
                manager.reportAdEvent(
                    AdEventType.RenderFail,
                    "unity",
                    placementId,
                    scene,
                    error.toString(),
                    message
                )
                finishCallback(0)
            }

            override fun onUnityAdsShowStart(placementId: String) {
                Log.v(manager.tag, "onUnityAdsShowStart: $placementId")
                manager.reportAdEvent(AdEventType.Display, "unity", placementId, scene)
            }

        }
    }

    /**
     * As an inner class it uses the manager's logger, reportAdEvent, adApi and closedEarly
     * directly. The rewarded flag is set by onUserEarnedReward and cleared by
     * onUserEarnedRewardFail, and onAdDismissed turns it into 1 or 0.
     */
    inner class PangleAdListener(
        loading: LoadingDialog?,
        var finishCallback: (Int) -> Unit,
        val codeId: String,
        val scene: String,
        activity: FragmentActivity,
        var rewarded: Boolean = false,
    ) : PAGRewardedAdInteractionListener, PAGInterstitialAdInteractionListener {

        /**
         * Only the first click on the DownloadAdVideo scene sends the clickVideoAd report; later
         * clicks report Click alone.
         */
        var clickPending = true

        override fun onAdClicked() {
            logger.debug("Callback --> onAdClicked")

            reportAdEvent(AdEventType.Click, "csj", codeId, scene)

            if (scene == AdPlacement.DownloadAdVideo.toString() && clickPending) {
                subscribeReport(adApi.clickVideoAd(), 0)

                clickPending = false
            }
        }

        override fun onAdDismissed() {
            logger.debug("Callback --> onAdDismissed")
            // The result is delivered before the Close event is reported. A dismissal without an
            // earned reward also marks the manager as closedEarly.
            if (rewarded) {
                finishCallback(1)
            } else {
                closedEarly = true
                finishCallback(0)
            }
            reportAdEvent(AdEventType.Close, "csj", codeId, scene)
        }

        override fun onAdShowed() {
            logger.debug("Callback --> onAdShowed")
            reportAdEvent(AdEventType.Display, "csj", codeId, scene)
        }

        override fun onUserEarnedReward(item: PAGRewardItem) {
            rewarded = true
            logger.debug("Callback --> onUserEarnedReward ")
            reportAdEvent(AdEventType.Complete, "csj", codeId, scene)
        }

        override fun onUserEarnedRewardFail(code: Int, message: String?) {
            // A failed reward clears any earlier success, so a later dismissal reports 0.
            rewarded = false
            logger.error("Callback --> onUserEarnedRewardFail")
            reportAdEvent(
                AdEventType.RenderFail,
                "csj",
                codeId,
                scene,
                code.toString(),
                message
            )
        }
    }

    /**
     * A new instance is attached for each AppLovin load. It shows the ad when onAdLoaded finds it
     * ready, keeps the dialog up until onAdDisplayed, and decides between 1 and 0 in onAdHidden
     * from whether onUserRewarded ran.
     */
    class ApplovinAdListener(
        private val rewardedAd: MaxRewardedAd,
        private val finishCallback: (i: Int) -> Unit,
        private val activity: FragmentActivity,
        private val loading: LoadingDialog,
        private val manager: RewardedAdManager,
        private val codeId: String,
        private val scene: String,
    ) : MaxRewardedAdListener {
        private var rewarded = false
        /**
         * Limits the DownloadAdVideo click report to one per ad, the same as in PangleAdListener.
         */
        private var clickPending = true

        override fun onAdClicked(ad: MaxAd) {
            manager.reportAdEvent(AdEventType.Click, "applovin", codeId, scene)

            if (scene == AdPlacement.DownloadAdVideo.toString() && clickPending) {
                manager.subscribeReport(manager.adApi.clickVideoAd(), 0)

                clickPending = false
            }
        }

        override fun onAdDisplayFailed(ad: MaxAd, e: MaxError?) {
            manager.logger.error("applovin Callback --> onAdDisplayFailed $e")
            manager.reportAdEvent(
                AdEventType.RenderFail,
                "applovin",
                codeId,
                scene,
                e?.code.toString(),
                e?.message.toString()
            )
            if (null != activity && !activity.isFinishing) {
                if (loading?.isShowing() == true) {
                    loading.dismiss()
                }
            }
            finishCallback(0)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            if (null != activity && !activity.isFinishing) {
                if (loading?.isShowing() == true) {
                    loading.dismiss()
                }
            }
            manager.reportAdEvent(AdEventType.Display, "applovin", codeId, scene)
        }

        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            rewarded = true
            manager.reportAdEvent(AdEventType.Reward, "applovin", codeId, scene)
        }

        override fun onAdHidden(ad: MaxAd) {
            // A hide after onUserRewarded gives 1; a hide without a reward gives 0 and sets the
            // manager's closedEarly.
            if (rewarded) {
                finishCallback(1)
            } else {
                manager.closedEarly = true
                finishCallback(0)
            }
            manager.reportAdEvent(AdEventType.Close, "applovin", codeId, scene)
        }

        override fun onAdLoadFailed(adUnitId: String, e: MaxError?) {
            manager.logger.error("applovin Callback --> onAdLoadFailed $e")
            manager.reportAdEvent(
                AdEventType.LoadFail,
                "applovin",
                codeId,
                scene,
                e?.code.toString(),
                e?.message.toString()
            )
            if (null != activity && !activity.isFinishing) {
                if (loading?.isShowing() == true) {
                    loading.dismiss()
                }
            }
            finishCallback(0)
        }

        override fun onAdLoaded(ad: MaxAd) {
            // An ad that loaded but is not ready finishes with 0 instead of being shown.
            if (rewardedAd.isReady) {
                rewardedAd.showAd()
            } else {
                finishCallback(0)
            }
        }

        override fun onRewardedVideoStarted(ad: MaxAd) {}

        override fun onRewardedVideoCompleted(ad: MaxAd) {
            manager.reportAdEvent(AdEventType.Complete, "applovin", codeId, scene)
        }
    }


    /**
     * Facebook's server-to-server rewarded listener. onAdLoaded shows the ad, onError and
     * onRewardServerFailed finish with 0, and closing the video finishes with 1.
     */
    class FacebookAdListener(
        private val activity: FragmentActivity,
        private val loading: LoadingDialog,
        private val manager: RewardedAdManager,
        private val codeId: String,
        private val scene: String,
        private val finishCallback: ((i: Int) -> Unit),
        private val rewardedVideoAd: RewardedVideoAd
    ) : S2SRewardedVideoAdListener {
        override fun onAdClicked(ad: Ad) {
            manager.reportAdEvent(AdEventType.Click, "facebook", codeId, scene)
        }

        override fun onAdLoaded(ad: Ad) {
            if (null != activity && !activity.isFinishing) {
                if (loading?.isShowing() == true) {
                    loading.dismiss()
                }
            }
            // The ad is shown only if the SDK reports it as loaded; otherwise nothing is shown and
            // this callback does not finish the flow.
            if (rewardedVideoAd.isAdLoaded) {
                // Show the ad
                rewardedVideoAd.show()
            }
        }

        override fun onError(ad: Ad, e: AdError?) {
            if (null != activity && !activity.isFinishing) {
                if (loading?.isShowing() == true) {
                    loading.dismiss()
                }
            }
            manager.reportAdEvent(
                AdEventType.LoadFail,
                "facebook",
                codeId,
                scene,
                e?.errorCode.toString(),
                e?.errorMessage
            )
            finishCallback(0)
        }

        override fun onLoggingImpression(ad: Ad) {
            manager.reportAdEvent(AdEventType.Display, "facebook", codeId, scene)
        }

        /**
         * The reward server rejecting the reward is reported as RenderFail and ends the flow with
         * 0.
         */
        override fun onRewardServerFailed() {
            manager.reportAdEvent(AdEventType.RenderFail, "facebook", codeId, scene)
            if (null != activity && !activity.isFinishing) {
                if (loading?.isShowing() == true) {
                    loading.dismiss()
                }
            }
            finishCallback(0)
        }

        override fun onRewardServerSuccess() {

        }

        /**
         * Closing always finishes with 1; this path does not check whether
         * onRewardedVideoCompleted ran first.
         */
        override fun onRewardedVideoClosed() {
            finishCallback(1)
        }

        override fun onRewardedVideoCompleted() {
            manager.reportAdEvent(AdEventType.Complete, "facebook", codeId, scene)
        }

    }


}
