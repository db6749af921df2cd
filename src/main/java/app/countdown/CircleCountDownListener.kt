/*
 * Drives a CountDownCircleView from timer callbacks: each tick sets progress to elapsed millis and
 * the text to whole seconds left, and finish fills the bar and clears running.
 */
package app.countdown

import com.qr.luckyquiz.support.CountDownHelper
import com.qr.luckyquiz.widget.CountDownCircleView

class CircleCountDownListener(private val view: CountDownCircleView) : CountDownHelper.CountDownListener {
    override fun onTick(millisUntilFinished: Long) {
        val countDown = (view.countDownMillis - (millisUntilFinished.toInt()))
        view.progressView?.setProgress(countDown)
        // Integer division truncates, so 2999 ms left shows "2".
        view.countDownText?.text = "${(millisUntilFinished.toInt())/1000}"
    }

    override fun onFinish() {
        view.progressView?.setProgress(view.countDownMillis)
        view.countDownText?.text = "0"
        view.running = false
        view.post(androidx.core.app.a_2(view))
    }
}
