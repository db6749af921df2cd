/*
 * Wraps one feedback bean in an observable field for its row layout, with a click command that
 * runs a DispatchWorker built from the list view model and this row.
 */
package feed

import androidx.databinding.ObservableField
import app.command.BindingCommand
import app.inappmessaging.worker.DispatchWorker
import com.qr.luckyquiz.bean.FeedItemBean

/**
 * One row of the feedback list; a tap asks the list to open the feedback's detail.
 */
class FeedItemViewModel(listViewModel: FeedListViewModel, bean: FeedItemBean.FeedItemBeanItem) {

    @JvmField
    val item = ObservableField(bean)

    @JvmField
    val itemClick = BindingCommand<Any>(DispatchWorker(listViewModel, this))
}
