/*
 * Builds every display string for one withdrawal record once, in init: the creation time, a
 * prefixed title, a status label, the amount after its company prefix, and the account with any
 * error message appended. itemObservable holds the raw record for the layout to read.
 */
package app.withdraw2

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.base.BaseItemViewModel
import app.command.BindingCommand
import app.invent.TaskRewardHandler
import toast.TextFields
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.WithdrawDetailBean
import java.text.SimpleDateFormat
import java.util.Locale
import com.qr.luckyquiz.R

class WithdrawItemViewModel(viewModel: WithdrawViewModel, info: WithdrawDetailBean.WithdrawDetailBeanItem) :
    BaseItemViewModel<WithdrawViewModel>(viewModel) {
    @JvmField
    var time = ObservableField<String>()
    @JvmField
    var title = ObservableField<String>()
    @JvmField
    var amount = ObservableField<String>()
    @JvmField
    var statusText = ObservableField<String>()
    @JvmField
    var failed = ObservableField<Boolean>(false)
    @JvmField
    var account = ObservableField<String>()
    var item = info
    @JvmField
    var itemObservable = ObservableField<WithdrawDetailBean.WithdrawDetailBeanItem>()
    @JvmField
    var clickCommand: BindingCommand<Any?> = BindingCommand(TaskRewardHandler(this))
    init {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // createdAt is in seconds, so multiplying by 1000L gives the milliseconds that format
        // expects, e.g. 1700000000 becomes 1700000000000.
        time.set(sdf.format(info.createdAt * 1000L))
        title.set(
            "${
                MyApplication.getInstance().getString(R.string.withdraw_record_title)
            } ${info.title}"
        )

        // A status other than 1, 2 or 3 leaves statusText null.
        when (info.status) {
            1 -> {
                TextFields.setStringRes(R.string.withdraw_status_review, statusText)
            }

            2 -> {
                TextFields.setStringRes(R.string.withdraw_status_paid, statusText)
            }

            3 -> {
                TextFields.setStringRes(R.string.withdraw_status_failed, statusText)
            }
        }

        // Whole amounts print without decimals and others as they are, e.g. 5.0 shows as "5" and
        // 5.5 as "5.5", with company joined directly in front.
        amount.set(
            info.company + "${
                if (info.money == info.money.toLong().toDouble()) String.format(
                    Locale.getDefault(), "%d", info.money.toLong()
                )
                else String.format("%s", info.money)
            }"
        )
        itemObservable.set(info)
        // With account "a" and errorMsg "x" this shows "a(x)"; without an error message the
        // account alone is shown.
        account.set(
            if (!TextUtils.isEmpty(
                    info.errorMsg
                )
            ) info.account + "(${info.errorMsg})" else info.account
        )
    }

}
