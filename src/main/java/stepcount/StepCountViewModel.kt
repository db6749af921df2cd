/*
 * Holds the step rows that StepCountFragment fills and the selected event stream the fragment
 * observes. The rows are bound to item_monopoly_stepcount on variable id 1. The list starts empty,
 * and nothing in this class adds items or posts a selection.
 */
package stepcount

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import base.BaseViewModel
import app.event.EventLiveData
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.StepCountBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

class StepCountViewModel(application: Application) : BaseViewModel(application) {

    class StepCountState {
        @JvmField
        var selected = EventLiveData<StepCountBean>()
    }

    @JvmField
    var items: ObservableList<StepCountItemViewModel> = ObservableArrayList()
    @JvmField
    val itemBinding: ItemBinding<StepCountItemViewModel> =
        ItemBinding.of(1, R.layout.item_monopoly_stepcount)
    @JvmField
    var uiState = StepCountState()


}
