/*
 * Connects the countdown helper to the slots screen: each tick shows the formatted remaining time
 * in the prize text, and finishing shows the refresh label and lets the user spin again.
 */
package com.qr.luckyquiz.ui.task.slots

import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.CountDownHelper
import app.util.CommonUtils

class CountDownListener(
    private val activity: SuperSlotsActivity
) : CountDownHelper.CountDownListener {

    override fun onTick(millisUntilFinished: Long) {
        val text = CommonUtils.formatClock(millisUntilFinished)
        activity.binding.prizeText.setText(text)
    }

    override fun onFinish() {
        with(activity) {
            binding.prizeText.setText(getString(R.string.refresh))
            binding.spinButton.isEnabled = true
            // Reloads the slots config under the same request id that refreshNativeAd uses.
            viewModel.subscribe(this.viewModel.slotsApi.getSlotsConfig(), R.id.recyclerViewMaterials)
        }
    }
}
