/*
 * Loads Pangle interstitials and reports ad events to the server. loadInterstitial first checks
 * for a live activity and the shared 10-second throttle, then hands loading to
 * InterstitialLoadListener only for tag 101. reportAd builds an AdReportBean and sends it through
 * the lazily fetched AdApi, and subscribeReport runs such a call on the IO scheduler and routes
 * both results and errors into handleResponse.
 */
package com.qr.luckyquiz.support

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.api.AdApi
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.kaka.base.bean.BaseResponse
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.AdReportBean
import app.ui.DebugConfig
import errors.ErrorFormatter
import io.reactivex.internal.functions.Functions as RxActions
import io.reactivex.android.schedulers.AndroidSchedulers as SchedulerMain
import io.reactivex.Observable as ApiObservable
import io.reactivex.schedulers.Schedulers
import app.network.ServiceLocator
import app.toast.ToastUtils

/**
 * Process-wide instance through getInstance. The throttle timestamp lives on it, so every caller
 * of that instance shares the same 10-second window.
 */
class InterstitialAdHelper {

    companion object {
        @JvmStatic
        fun getInstance(): InterstitialAdHelper {
            return lazyInstance.value
        }

        /**
         * A SYNCHRONIZED lazy builds only one instance, even if threads race on the first call.
         */
        private val lazyInstance =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InterstitialAdHelper() }

    }

    /**
     * ServiceLocator is asked for AdApi on the first read of adApi.value, not when the helper is
     * built.
     */
    val adApi: Lazy<AdApi> = lazy { ServiceLocator.get(AdApi::class.java) }

    /**
     * 0 means no request has been made yet, which the throttle check always lets through.
     */
    private var lastRequestTime: Long = 0L
    val logger = TaggedLogger(InterstitialAdHelper::class.java.simpleName)

    fun reportAd(
        type: AdEventType,
        source: String,
        source_id: String,
        position: String? = null,
        error_code: String? = null,
        error_msg: String? = null
    ) {
        // adType 3 marks reports sent from this class; NativeAdHelper sends 2 for its own. Country
        // is read from the logged-in user when the report is built.
        val element = AdReportBean().apply {
            this.country = LoginSession.getInstance().getUser().country
            // type.code is the number sent for the event kind.
            this.type = type.code
            this.position = position
            this.source = source
            this.sourceId = source_id
            this.errorCode = error_code
            this.errorMsg = error_msg
            this.adType = 3
        }
        // The event is logged only in debug builds; the report is sent either way.
        if (DebugConfig.isAppDebug) {
            Log.d("Adinfo", "type:$type--source:$source--source_id--$source_id--position:$position")
        }
        // The observable goes to subscribeReport with the default requestType 0.
        val subscribe = adApi.value.collaborateCallback(element)
        subscribeReport(subscribe)
    }

    /**
     * The request runs on the IO scheduler and its result is handled on the main thread. Errors
     * reach the same handler as a Throwable, which ErrorFormatter turns into text.
     */
    fun subscribeReport(m: ApiObservable<*>, requestType: Int = 0) {
        // The returned Disposable is not kept, so a running report cannot be cancelled from here.
        m.subscribeOn(Schedulers.io())
            .observeOn(SchedulerMain.mainThread())
            .subscribe(
                {
                    handleResponse(
                        requestType,
                        it
                    )
                },
                {
                    // The stack trace is printed, then the error goes through the same handler as
                    // a result.
                    it.printStackTrace()
                    handleResponse(
                        requestType,
                        it
                    )
                },
                RxActions.EMPTY_ACTION,
                RxActions.emptyConsumer()
            )
    }

    fun handleResponse(requestType: Int, o: Any?) {
        // A BaseResponse is split by isSuccess; anything else, such as a Throwable from the error
        // path, goes to ErrorFormatter.
        when (o) {
            is BaseResponse<*> -> {
                if (o.isSuccess) {
                    val data = o.data
                    val code = o.code
                    val msg = o.msg
                } else {
                    val code = o.code
                    val msg = o.msg
                }
            }

            else -> {
                val error = ErrorFormatter.format(o)
            }
        }
    }



    fun loadInterstitial(
        activity: FragmentActivity?,
        scene: String,
        tag: Int,
        codeId: String,
        finishCallback: (Int) -> Unit
    ) {
        // Without a live activity finishCallback is not called; a throttled request gets 0.
        if (activity == null || activity.isFinishing || activity.isDestroyed)
            return
        // The time is read once and used both for the check and as the new window start.
        val nowT = System.currentTimeMillis()
        // ignore requests made within 10 seconds of the previous one
        if (lastRequestTime != 0L && nowT - lastRequestTime < 10000) {
            return finishCallback.invoke(0)
        }
        // The window starts even for a tag other than 101, so an unsupported-tag toast also blocks
        // the next 10 seconds. E.g. requests at 0 ms and 9,999 ms: the second gets 0; one at
        // 10,000 ms goes ahead.
        lastRequestTime = nowT
        // For tag 101, finishCallback is handed to InterstitialLoadListener and not called here.
        when (tag) {
            101 -> {
                PAGInterstitialAd.loadAd(
                    codeId, PAGInterstitialRequest(),
                    InterstitialLoadListener(this, codeId, scene, finishCallback, activity)
                )
            }
            else -> {
                // 0 tells the caller that no ad was shown.
                ToastUtils.showToast(activity.getString(R.string.network_func_not_open))
                finishCallback.invoke(0)
            }
        }
    }



}
