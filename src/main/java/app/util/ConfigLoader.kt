package app.util

import android.text.TextUtils
import android.webkit.ValueCallback
import app.config.ConfigSource
import com.qr.luckyquiz.support.FunctionConsumer

/**
 * 加载配置字符串并缓存。
 */
object ConfigLoader {
    @JvmField
    var value: String? = null

    @JvmStatic
    fun currentValue(): String? {
        // A null or empty cached value is normalised to "", so this never returns null.
        if (TextUtils.isEmpty(value)) value = ""
        return value
    }

    @JvmStatic
    fun load(callback: ValueCallback<String?>?) {
        val observable = je.c_2<String>(ConfigSource.INSTANCE).h(se.a_2.b).d(wd.a_2.a())
        // Each emitted string replaces the cached value before the optional callback receives it.
        val onNext = { t: Any? ->
            val result = t as String?
            value = result
            callback?.onReceiveValue(result)
        }
        observable.f(FunctionConsumer(onNext, 2), ce.a_2.e, ce.a_2.c, ce.a_2.d)
    }
}
