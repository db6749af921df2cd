/*
 * Extends the data-binding RecyclerView adapter to style the action button of task rows by task
 * type and status, and to run countdowns for two video-style rows. While binding, the binding of
 * the type-5 row is kept in videoBinding and the binding of the type-9 row in secondBinding.
 * firstTimer and secondTimer report to listeners that write into exactly those bindings, so a
 * timer only affects the row last bound with its type.
 */
package app.home.handlers

import android.graphics.Color
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.databinding.TaskItemBinding
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.CountDownHelper
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import com.qr.luckyquiz.R

class TaskBindingAdapter<T> : BindingRecyclerViewAdapter<T>() {
    /**
     * Binding of the most recently bound type-5 row, read by FirstAdCountdownListener; null until
     * such a row is bound. secondBinding plays the same role for type 9.
     */
    @JvmField
    var videoBinding: TaskItemBinding? = null
    @JvmField
    var secondBinding: TaskItemBinding? = null
    /**
     * Created on first access, which happens only in the waiting branch below; the listener gets
     * this adapter so it can reach videoBinding.
     */
    val firstTimer by lazy {
        CountDownHelper(
            1000L,
            1000L,
            FirstAdCountdownListener(this)
        )
    }
    val secondTimer by lazy {
        CountDownHelper(
            1000L,
            1000L,
            SecondAdCountdownListener(this)
        )
    }

    override fun onBindBinding(
        binding: ViewDataBinding,
        bindingVariable: Int,
        @LayoutRes layoutRes: Int,
        position: Int,
        item: T
    ) {
        // The base class binds the item first; the lines below then override the button state for
        // specific task types.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item)
        if (binding is TaskItemBinding) {
            // Reset on every bind because RecyclerView reuses bindings, and a reused view may
            // still be disabled from a completed or waiting row.
            binding.tvAction.isEnabled = true
            // Any item bound to a TaskItemBinding must be a TaskItemViewModel; otherwise this cast
            // throws ClassCastException.
            item as TaskItemViewModel

            val itemContent = item.itemContent
            itemContent.get()?.let {
                if (it.type == 5) {
                    videoBinding = binding
                    val videoTime = item.itemContent.get()?.videoTime
                    // The ready state needs videoTime exactly 0 and status 1, and it is checked
                    // before status 3. Every other combination, such as videoTime 0 with status 2,
                    // falls into the waiting branch with a 0 ms countdown.
                    if (videoTime != null && videoTime == 0 && item.itemContent.get()?.status == 1) {
                        binding.tvTip.visibility = View.GONE
                        binding.tvAction.isEnabled = true
                        binding.tvAction.setText(MyApplication.getInstance().resources.getString(R.string.task_watch))
                        binding.tvAction.setTextColor(Color.parseColor("#FFFFFFFF"))
                        binding.tvAction.setBackgroundResource(R.drawable.task_btn_active)
                    } else if (itemContent.get()?.status == 3) {
                        binding.tvAction.isEnabled = false
                        binding.tvTip.visibility = View.GONE
                        binding.tvAction.setText(MyApplication.getInstance().resources.getString(R.string.task_completed))
                        binding.tvAction.setTextColor(Color.parseColor("#FF808080"))
                        binding.tvAction.setBackgroundResource(R.drawable.withdraw_button_disabled)
                    } else {
                        binding.tvAction.isEnabled = false
                        binding.tvAction.setTextColor(Color.parseColor("#FF808080"))
                        binding.tvAction.setBackgroundResource(R.drawable.withdraw_button_disabled)
                        // Example: videoTime 90 gives 90 * 1000L = 90000 ms; the Long factor keeps
                        // the product out of Int range. A null videoTime leaves the button
                        // disabled with no countdown.
                        videoTime?.let { time ->
                            firstTimer.setTotalMillis(time * 1000L)
                            firstTimer.resume()
                        }
                    }
                }
            }
            itemContent.get()?.let {
                if (it.type == 9) {
                    secondBinding = binding
                    val videoTime = item.itemContent.get()?.videoTime
                    // Same decision as for type 5, but the ready state shows task_view_ad in a
                    // colored font on the light background.
                    if (videoTime != null && videoTime == 0 && item.itemContent.get()?.status == 1) {
                        binding.tvTip.visibility = View.GONE
                        binding.tvAction.isEnabled = true
                        binding.tvAction.setText(MyApplication.getInstance().resources.getString(R.string.task_view_ad))
                        binding.tvAction.setTextColor(Color.parseColor("#FF4A50EC"))
                        binding.tvAction.setBackgroundResource(R.drawable.task_btn_light)
                    } else if (itemContent.get()?.status == 3) {
                        binding.tvAction.isEnabled = false
                        binding.tvTip.visibility = View.GONE
                        binding.tvAction.setText(MyApplication.getInstance().resources.getString(R.string.task_completed))
                        binding.tvAction.setTextColor(Color.parseColor("#FF808080"))
                        binding.tvAction.setBackgroundResource(R.drawable.withdraw_button_disabled)
                    } else {
                        binding.tvAction.isEnabled = false
                        binding.tvAction.setTextColor(Color.parseColor("#FF808080"))
                        binding.tvAction.setBackgroundResource(R.drawable.withdraw_button_disabled)
                        videoTime?.let { time ->
                            secondTimer.setTotalMillis(time * 1000L)
                            secondTimer.resume()
                        }
                    }
                }
            }

            // Checked after the type 5 and 9 blocks. A type-13 row keeps the enabled state set
            // above and shows task_open_chests formatted with contentNum.
            if (item.itemContent.get()?.type == 13) {
                binding.tvAction.setBackgroundResource(R.drawable.task_btn_active)
                binding.tvAction.text = MyApplication.getInstance().resources.getString(R.string.task_open_chests, item.itemContent.get()?.contentNum)
            }
        }
    }
}
