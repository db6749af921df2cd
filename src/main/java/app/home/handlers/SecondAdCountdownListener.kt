/*
 * Drives the row held in the adapter's secondBinding from secondTimer, the same way the first
 * listener drives videoBinding. Ticks show the formatted remaining time on tvAction. Finishing
 * hides the tip and enables tvAction as a white task_go button on the active background. A null
 * secondBinding makes every call a no-op.
 */
package app.home.handlers

import android.graphics.Color
import android.view.View
import app.util.CommonUtils
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.CountDownHelper
import com.qr.luckyquiz.R

class SecondAdCountdownListener(val taskAdapter: TaskBindingAdapter<*>) :
    CountDownHelper.CountDownListener {
    override fun onTick(millisUntilFinished: Long) {
        val text = CommonUtils.formatClock(millisUntilFinished)
        taskAdapter.secondBinding?.tvAction?.setText(text)

    }

    override fun onFinish() {
        taskAdapter.secondBinding?.tvTip?.setVisibility(View.GONE)
        taskAdapter.secondBinding?.tvAction?.isEnabled = true
        taskAdapter.secondBinding?.tvAction?.setText(MyApplication.getInstance().resources.getString(R.string.task_go))
        taskAdapter.secondBinding?.tvAction?.setTextColor(Color.parseColor("#FFFFFFFF"))
        taskAdapter.secondBinding?.tvAction?.setBackgroundResource(R.drawable.task_btn_active)

    }
}
