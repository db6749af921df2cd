/*
 * Wraps one RankAwardBean.ItemBean as a list row whose click hands that bean to the parent view
 * model's awards live data.
 */
package app.bellalix

import androidx.databinding.ObservableField
import com.qr.luckyquiz.bean.RankAwardBean
import app.command.BindingCommand
import app.base.BaseItemViewModel

class RankAwardItemViewModel(
    rankViewModel: RankAwardViewModel,
    var itemBean: RankAwardBean.ItemBean
) : BaseItemViewModel<RankAwardViewModel>(rankViewModel) {


    @JvmField
    var status: ObservableField<RankAwardBean.ItemBean?> = ObservableField()

    @JvmField
    var command = BindingCommand<Any> {
        rankViewModel.liveData.awards.setValue(itemBean)
    }

    init {
        // status is filled once here, so later reassigning itemBean does not change it.
        status.set(itemBean)
    }
}
