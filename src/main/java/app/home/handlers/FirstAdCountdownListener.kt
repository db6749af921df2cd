/*
 * Drives the button of the row held in the adapter's videoBinding from firstTimer. Each tick
 * writes the remaining time, formatted by CommonUtils.formatClock, into tvAction. The finish
 * callback hides the tip and turns tvAction into an enabled white task_watch button on the active
 * background. While videoBinding is null, every call does nothing.
 */
package app.home.handlers

import android.graphics.Color
import android.view.View
import app.util.CommonUtils
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.CountDownHelper
import com.qr.luckyquiz.R

class FirstAdCountdownListener(val taskAdapter: TaskBindingAdapter<*>) :
    CountDownHelper.CountDownListener {
    override fun onTick(millisUntilFinished: Long) {
        val text = CommonUtils.formatClock(millisUntilFinished)
        taskAdapter.videoBinding?.tvAction?.setText(text)
    }

    override fun onFinish() {
        taskAdapter.videoBinding?.tvTip?.setVisibility(View.GONE)
        taskAdapter.videoBinding?.tvAction?.isEnabled = true
        taskAdapter.videoBinding?.tvAction?.setText(MyApplication.getInstance().resources.getString(R.string.task_watch))
        taskAdapter.videoBinding?.tvAction?.setTextColor(Color.parseColor("#FFFFFFFF"))
        taskAdapter.videoBinding?.tvAction?.setBackgroundResource(R.drawable.task_btn_active)
    }
}
