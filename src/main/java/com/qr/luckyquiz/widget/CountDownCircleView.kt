/*
 * Compound view that inflates count_down_circle_view and drives a CountDownHelper obtained lazily
 * from CountDownTimerProvider. The running flag records that a countdown was started, while the
 * view's own visibility and parentVisible decide whether the timer actually ticks. pause and
 * resume leave running set so they can be undone, but stop clears it. setDuration keeps the text,
 * the progress maximum and the timer total in step.
 */
package com.qr.luckyquiz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.base.CountDownCallback
import app.countdown.CountDownTimerProvider
import com.qr.luckyquiz.support.TaggedLogger as Logger
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.CountDownHelper

class CountDownCircleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    @JvmField
    var listener: CountDownCallback? = null

    /**
     * Defaults to 60000 ms, which init applies as the progress maximum before any setDuration
     * call.
     */
    var countDownMillis = 60000

    private var parentVisible = false

    var running = false

    var progressView: CircleProgressView? = null

    var countDownText: TextView? = null

    private val countDownTimer by lazy { CountDownTimerProvider.provideCountDownTimer(this) }

    val logcat = Logger("CountDownCircleView")

    private fun getCountDownTimerEx():CountDownHelper{
        return countDownTimer
    }


    init {
        LayoutInflater.from(context).inflate(R.layout.count_down_circle_view, this, true)
        progressView = findViewById(R.id.progressView)
        countDownText = findViewById(R.id.countDownText)
        progressView?.setMaxProgress(countDownMillis)
    }


    fun stop() {
        running = false
        getCountDownTimerEx().stop()
    }


    fun pause() {
        // running stays true after a pause, so a later resume or a visibility change can restart
        // the timer.
        if (running) getCountDownTimerEx().cancel()
    }

    fun resume() {
        if (running) getCountDownTimerEx().resume()
    }


    fun setDuration(countDownSecond: Int, autoStart: Boolean) {
        countDownText?.text = countDownSecond.toString()
        // For 30 seconds the text shows "30" and both the progress maximum and the timer total
        // become 30000; this Int product overflows above about 2147483 seconds.
        countDownMillis = countDownSecond * 1000
        progressView?.setMaxProgress(countDownMillis)
        getCountDownTimerEx().setTotalMillis(countDownMillis.toLong())
        // With autoStart false the timer is configured but not resumed, and running keeps its
        // previous value.
        if (autoStart) {
            running = true
            getCountDownTimerEx().resume()
        }
    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Any visibility other than VISIBLE, a stopped countdown or a hidden parent cancels the
        // timer; for example, INVISIBLE cancels a running countdown, and turning VISIBLE again
        // resumes it only while parentVisible is true.
        if (visibility == VISIBLE && running && parentVisible)
            getCountDownTimerEx().resume()
        else getCountDownTimerEx().cancel()
    }

    fun setListener(cb: CountDownCallback) {
        listener = cb
    }

    /**
     * Unlike setDuration, this changes the progress maximum and countDownMillis but not the
     * timer's total.
     */
    fun setMaxProgress(max: Int) {
        countDownMillis = max
        progressView?.setMaxProgress(max)
    }

    /**
     * Passing false does not cancel a ticking timer; it only blocks resumes from this call and
     * from visibility changes.
     */
    fun setParentIsVisible(isVisible: Boolean) {
        parentVisible = isVisible
        if (running && parentVisible) {
            getCountDownTimerEx().resume()
        }
    }

}
