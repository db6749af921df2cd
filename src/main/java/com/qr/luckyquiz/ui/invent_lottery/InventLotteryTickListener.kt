/*
 * Countdown listener that, on each tick, shows the give_to_get string followed by the formatted
 * remaining time in the activity's countdownText, and does nothing when the countdown finishes.
 */
package com.qr.luckyquiz.ui.invent_lottery

import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.CountDownHelper
import app.util.CommonUtils

class InventLotteryTickListener(val activity: InventLotteryActivity) : CountDownHelper.CountDownListener {
    override fun onTick(millisUntilFinished: Long) {
        val time = CommonUtils.formatClock(millisUntilFinished)
        activity.binding.countdownText.text = activity.getString(R.string.give_to_get) + " " + time
    }

    override fun onFinish() {
    }
}
