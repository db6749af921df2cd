/*
 * Drives a TipsDialog from a countdown. Each tick rewrites the dialog's content text with the
 * remaining time, and finishing the countdown dismisses the dialog.
 */
package app.dialog3

import com.qr.luckyquiz.R
import app.util.CommonUtils
import com.qr.luckyquiz.support.CountDownHelper

class CountdownListener(dialog: TipsDialog): CountDownHelper.CountDownListener {
    val dialog: TipsDialog = dialog

    override fun onFinish() {
        // This is set before dismiss because TipsDialog.onDismiss passes type on to onConfirm.
        dialog.type = 10001
        dialog.dismiss()
    }

    override fun onTick(millisUntilFinished: Long) {
        val mmTimer: String = CommonUtils.formatClock(millisUntilFinished)
        dialog.binding.contentText.text = dialog.getString(R.string.get_hourly_refill) + '\n' + " " + dialog.getString(R.string.next_refill) + "\uff1a" + mmTimer
    }
}
