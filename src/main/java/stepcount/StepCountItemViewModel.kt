/*
 * One selectable step row: the constructor's bean is published through observableBean for binding,
 * and clickCommand wraps a DispatchWorker given the parent view model and this item.
 */
package stepcount

import androidx.databinding.ObservableField
import app.base.BaseItemViewModel
import app.command.BindingCommand
import app.inappmessaging.worker.DispatchWorker
import com.qr.luckyquiz.bean.StepCountBean

class StepCountItemViewModel(
    viewModel: StepCountViewModel, var bean: StepCountBean
) : BaseItemViewModel<StepCountViewModel>(viewModel) {


    @JvmField
    val observableBean: ObservableField<StepCountBean> = ObservableField()

    @JvmField
    var clickCommand = BindingCommand<Any>(DispatchWorker(viewModel, this))

    /**
     * The bean is published once, so later reassigning the bean property does not update
     * observableBean.
     */
    init {
        observableBean.set(bean)
    }

}
