/*
 * Builds a CountDownHelper sized to the view's countDownMillis whose listener writes back into
 * that same view; each invoke returns a new helper.
 */
package app.countdown

import com.qr.luckyquiz.support.CountDownHelper
import com.qr.luckyquiz.widget.CountDownCircleView

// Creates the view's countdown, ticking every 50 ms
class CountDownTimerProvider(private val view: CountDownCircleView) : () -> CountDownHelper {
    override fun invoke(): CountDownHelper {
        return CountDownHelper(view.countDownMillis.toLong(), 50, CircleCountDownListener(view))
    }

    companion object {
        /**
         * Lets Java callers use provideCountDownTimer as a static method.
         */
        @JvmStatic
        fun provideCountDownTimer(view: CountDownCircleView) = CountDownTimerProvider(view).invoke()
    }
}
