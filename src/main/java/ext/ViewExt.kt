/*
 * Attaches debounced click listeners through DebouncedClickListener and checks whether a context's
 * activity is still alive. Both helper functions route to clickWithTrigger, one with a given
 * interval and one with the default.
 */
package ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.qr.luckyquiz.support.DebouncedClickListener

/**
 * Debounced clicks: the block runs on a click unless the last one it ran for was less than
 * [time] ms ago.
 */
object ViewExt {

    const val DEFAULT_INTERVAL = 1000L

    @JvmStatic
    @JvmOverloads
    fun <T : View> T.clickWithTrigger(time: Long = DEFAULT_INTERVAL, block: (T) -> Unit) {
        // Replaces any click listener already set on the view. The block receives the view itself,
        // typed as T.
        setOnClickListener(DebouncedClickListener({ block(this) }, time))
    }

    fun onClickDebounced(view: View, interval: Long = DEFAULT_INTERVAL, block: (View) -> Unit) {
        view.clickWithTrigger(interval, block)
    }

    fun clickWithDebounce(view: View, block: (View) -> Unit) {
        view.clickWithTrigger(block = block)
    }

    /**
     * Whether an image may load for a view of this context: false once its activity is finishing
     * or destroyed (Glide would throw there).
     */
    @JvmStatic
    fun isUsable(context: Context?): Boolean {
        var current = context
        // Unwraps ContextWrapper layers until it finds an Activity. An application or other
        // non-activity context ends the loop and counts as usable; null does not.
        while (current is ContextWrapper) {
            if (current is Activity) return !current.isFinishing && !current.isDestroyed
            current = current.baseContext
        }
        return current != null
    }
}
