/*
 * Receives ticks from the reward dialog's CountDownHelper, writes the formatted remaining time
 * into the countdown text, and when the countdown ends swaps that text for the free-claim button.
 */
package app.dialog

import android.view.View
import com.qr.luckyquiz.support.CountDownHelper
import app.util.CommonUtils

class CountdownListener(
    val dialog: RewardDialog
) : CountDownHelper.CountDownListener {

    override fun onFinish() {
        dialog.binding.countdownText.visibility = View.GONE
        dialog.binding.freeClaimButton.visibility = View.VISIBLE
    }

    override fun onTick(millis: Long) {
        val formatDuration = CommonUtils.formatDuration(millis)
        dialog.binding.countdownText.text = formatDuration
        // Treats an empty formatted duration the same way as onFinish.
        if (formatDuration == "") {
            dialog.binding.countdownText.visibility = View.GONE
            dialog.binding.freeClaimButton.visibility = View.VISIBLE
        }
    }
}
