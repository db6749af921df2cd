/*
 * Turns one withdraw list entry into ready-to-bind row state: the visibility flags and texts are
 * all computed once in init from the bean, and the bean itself is published through itemData. The
 * detail and exchange commands both wrap WithdrawSelectAction with the parent WithdrawViewModel
 * and this row, told apart only by the 0 or 1 they pass. The amount is normalised through
 * BigDecimal before being joined to the company field for both title and subtitle.
 */
package app.withdraw

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.BaseItemViewModel
import app.command.BindingCommand
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.WithdrawListBean
import java.math.BigDecimal

class WithdrawItemViewModel(
    withdrawViewModel: WithdrawViewModel,
    bean: WithdrawListBean.WithdrawListBeanItem
) : BaseItemViewModel<WithdrawViewModel>(withdrawViewModel) {

    @JvmField
    val itemData = ObservableField<WithdrawListBean.WithdrawListBeanItem>()
    @JvmField
    var typeVisibility: ObservableInt = ObservableInt()
    @JvmField
    var luckyNumVisibility = ObservableInt()
    @JvmField
    var titleText = ObservableField<String>()
    @JvmField
    var subtitleText = ObservableField<String>()
    @JvmField
    var sideText = ObservableField<String>()
    @JvmField
    var valueText = ObservableField<String>()
    @JvmField
    var typeText = ObservableField<String>()//提现活动类型
    @JvmField
    var luckyNumText = ObservableField<String>() //幸运数
    /**
     * An ObservableInt that is never set holds 0, which equals View.VISIBLE, so these three flags
     * stay visible unless init sets them to GONE.
     */
    var goldVisibility = ObservableInt()
    var bonusVisibility = ObservableInt()
    var diamondVisibility = ObservableInt()
    @JvmField
    var detailCommand = BindingCommand<Any>(WithdrawSelectAction(withdrawViewModel, this, 0))
    @JvmField
    var exchangeCommand = BindingCommand<Any>(WithdrawSelectAction(withdrawViewModel, this, 1))

    init {
        when {
            // This branch runs only when at least one amount is zero; with gold 0, diamond 5 and
            // type 3, bonus is hidden, gold is set visible and diamond keeps its default visible
            // value, while with both amounts nonzero all three stay visible.
            bean.gold == 0 || bean.diamond == 0 -> {
                bonusVisibility.set(View.GONE)
                if (bean.gold == 0) {
                    if (bean.type == 3) {
                        goldVisibility.set(View.VISIBLE)
                    } else {
                        goldVisibility.set(View.GONE)
                    }
                }
                if (bean.diamond == 0) {
                    diamondVisibility.set(View.GONE)
                }
            }
        }

        // Only type 1 shows the type label; every other type hides it.
        if (bean.type == 1) {
            typeVisibility.set(View.VISIBLE)
        } else typeVisibility.set(View.GONE)

        // Type 3 gets the activity label plus a lucky number text filled from R.string.lucky_num,
        // and every other type gets the daily label with the lucky number hidden.
        if (bean.type == 3) {
            typeText.set(MyApplication.instance.getString(R.string.activity_name))
            luckyNumVisibility.set(View.VISIBLE)
            luckyNumText.set(
                MyApplication.instance.getString(
                    R.string.lucky_num,
                    bean.luckyNum
                )
            )
        } else {
            typeText.set(MyApplication.instance.getString(R.string.daily_name))
            luckyNumVisibility.set(View.GONE)
        }
        // Going through toString and stripTrailingZeros drops redundant zeros, so 1.50 becomes
        // "1.5", and toPlainString keeps 10.0 as "10" instead of the "1E+1" form that
        // stripTrailingZeros alone would print.
        val money = BigDecimal(bean.money.toString()).stripTrailingZeros().toPlainString()
        titleText.set(bean.company + money)
        // The subtitle is the title text with a leading "=".
        subtitleText.set("=" + bean.company + money)
        itemData.set(bean)
    }
}
