/*
 * Drives the countdown shown in a QuizDialogFragment: onTick writes the formatted time into
 * tvCountdown, and the end state is applied by onFinish or by a tick whose formatted text is
 * empty. At the end, a positive remainingCount reveals layoutRemaining; otherwise btnConfirm is
 * enabled and given the btn_bg background. In both cases the countdown text is hidden and ivClose
 * is shown.
 */
package app.dialog3

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.util.CommonUtils
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.CountDownHelper

class CountdownTickListener(val fragment: QuizDialogFragment) : CountDownHelper.CountDownListener {

    override fun onFinish() {
        // Returns when the fragment has no context, so no views are changed once it is detached.
        if (fragment.context == null) return
        if (fragment.remainingCount > 0) {
            fragment.binding.layoutRemaining.visibility = View.VISIBLE
        } else {
            fragment.binding.btnConfirm.apply {
                isEnabled = true
                fragment.context?.apply {
                    background = AppCompatResources.getDrawable(this, R.drawable.btn_bg)
                }
            }
        }
        fragment.binding.tvCountdown.visibility = View.GONE
        fragment.binding.ivClose.visibility = View.VISIBLE
    }

    override fun onTick(time: Long) {
        if (fragment.context == null) return
        val timer = CommonUtils.formatDuration(time)
        fragment.binding.tvCountdown.text = timer
        if (timer == "") {
            if (fragment.remainingCount > 0) {
                fragment.binding.layoutRemaining.visibility = View.VISIBLE
            } else {
                fragment.binding.btnConfirm.apply {
                    isEnabled = true
                    fragment.context?.apply {
                        background = AppCompatResources.getDrawable(this, R.drawable.btn_bg)
                    }
                }
            }
            fragment.binding.tvCountdown.visibility = View.GONE
            fragment.binding.ivClose.visibility = View.VISIBLE
        }
    }

}
