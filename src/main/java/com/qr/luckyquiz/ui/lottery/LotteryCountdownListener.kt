/*
 * Drives LotteryActivity's countdown. Each tick is formatted by CommonUtils.formatClock for
 * display, and when the countdown ends the same refresh request as loadData is sent under
 * api_refresh, which reloads lottery info.
 */
package com.qr.luckyquiz.ui.lottery

import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.CountDownHelper
import app.util.CommonUtils

class LotteryCountdownListener(val activity: LotteryActivity) : CountDownHelper.CountDownListener {
    override fun onTick(millisUntilFinished: Long) {
        val time = CommonUtils.formatClock(millisUntilFinished)
        // Shows the remaining time in binding.tvCountdown on each tick.
        activity.binding.tvCountdown.text = time
    }

    override fun onFinish() {
        activity.viewModel.request(activity.viewModel.repository.refreshRequest(), R.id.api_refresh)
    }
}
