/*
 * Wraps one WithdrawBean account type as a list row whose clickCommand runs a DispatchWorker built
 * from the owning WithdrawViewModel and this item.
 */
package withdraw

import app.base.BaseItemViewModel
import app.command.BindingCommand
import app.dialog3.WithdrawViewModel
import app.inappmessaging.worker.DispatchWorker
import com.qr.luckyquiz.bean.WithdrawBean

/** One account type in the withdraw form's list; a tap picks it. */
class AccountTypeItem(viewModel: WithdrawViewModel, @JvmField val coin: WithdrawBean.Item.AccountType) :
    BaseItemViewModel<WithdrawViewModel>(viewModel) {
    @JvmField
    val clickCommand = BindingCommand<Any>(DispatchWorker(viewModel, this))
}
