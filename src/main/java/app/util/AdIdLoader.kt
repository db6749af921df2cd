/*
 * Loads the Google advertising id and keeps the last result in adId. Each load call runs
 * AdIdSource on the io scheduler and delivers on the main thread, where the result replaces the
 * cache and goes to the callback. currentAdId only reads the cache and never starts a load.
 */
package app.util

import android.text.TextUtils
import android.webkit.ValueCallback
import com.qr.luckyquiz.support.FunctionConsumer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * 加载 Google 广告 id 并缓存。
 */
object AdIdLoader {
    @JvmField
    var adId: String? = null

    @JvmStatic
    fun currentAdId(): String? {
        // A null or empty cached value is normalised to "", so this never returns null.
        if (TextUtils.isEmpty(adId)) adId = ""
        return adId
    }

    @JvmStatic
    fun load(callback: ValueCallback<String?>?) {
        val observable = Observable.fromCallable(AdIdSource.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Each emitted string replaces the cached value before the optional callback receives it.
        val onNext = { t: Any? ->
            val result = t as String?
            adId = result
            callback?.onReceiveValue(result)
        }
        // The error, completion and subscription slots get RxJava's stock functions, so all the
        // work here is in onNext.
        observable.subscribe(FunctionConsumer(onNext, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    }
}
