package ext

import android.view.View
import com.qr.luckyquiz.support.DebouncedClickListener

/**
 * Debounced clicks: the block runs on a click unless the last one it ran for was less than
 * [time] ms ago.
 */
object ErrorFormatter {

    const val DEFAULT_INTERVAL = 1000L

    @JvmStatic
    @JvmOverloads
    fun <T : View> T.clickWithTrigger(time: Long = DEFAULT_INTERVAL, block: (T) -> Unit) {
        setOnClickListener(DebouncedClickListener({ block(this) }, time))
    }

    fun onClickDebounced(view: View, interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) {
        view.clickWithTrigger(interval, block)
    }

    fun clickWithDebounce(view: View, block: (View) -> Unit) {
        view.clickWithTrigger(block = block)
    }
}
