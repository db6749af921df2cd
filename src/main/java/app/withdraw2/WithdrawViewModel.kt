/*
 * Loads the withdrawal history page by page: fetchPage requests a page, and onResponse turns each
 * record into an item view model, replacing items unless appendMode is true, in which case it adds
 * to them. page and appendMode are read here but not changed in this class. Each response ends
 * with refreshEvent, or with loadMoreEvent carrying whether the page was empty when appending past
 * page 1.
 */
package app.withdraw2

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.api.CoinListApi
import base.BaseViewModel
import app.command.BindingCommand
import app.event.EventLiveData
import app.invent.TaskRewardHandler
import app.task.TaskActionHandler
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.WithdrawDetailBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

class WithdrawViewModel(application: Application) : BaseViewModel(application) {

    /** 事件分发 */
    var events = WithdrawEvents()

    class WithdrawEvents {
        var refreshEvent = EventLiveData<Any?>()
        var loadMoreEvent = EventLiveData<Boolean>()
    }

    var page = 1
    @JvmField
    var emptyVisibility = ObservableInt()
    @JvmField
    var loadingVisibility = ObservableInt()
    @JvmField
    var items: ObservableList<WithdrawItemViewModel> = ObservableArrayList()
    @JvmField
    val itemChannel = ItemBinding.of<WithdrawItemViewModel>(1, R.layout.layout_item_withdraw_detail)
    private val api by lazy { createApi(CoinListApi::class.java) }

    override fun onResponse(
        requestCode: Int,
        response: Any?,
        responseCode: String?,
        message: String?
    ) {
        if (requestCode == R.id.api_coin_detail) {
            val list = response as WithdrawDetailBean
            // Only an empty non-append response lands here; an empty append still reports below.
            // The old rows go and the refresh ends, as for a page with rows.
            if (!appendMode && list.isEmpty()) {
                // 空
                items.clear()
                emptyVisibility.set(android.view.View.GONE)
                loadingVisibility.set(android.view.View.GONE)
                events.refreshEvent.setValue(null)
            } else {
                // 显示数据
                if (!appendMode) items.clear()
                for (offer in list) items.add(WithdrawItemViewModel(this, offer))
                emptyVisibility.set(android.view.View.GONE)
                // An append on page 1 is reported as a refresh; e.g. appendMode with page 3 and
                // zero rows sends loadMoreEvent(true) and leaves items unchanged.
                if (appendMode && page > 1)
                    events.loadMoreEvent.setValue(list.isEmpty())
                else
                    events.refreshEvent.setValue(null)
            }
        }
    }

    fun fetchPage(pageArg: Int, pageSize: Int) {
        // The result arrives in onResponse under the api_coin_detail id, where appendMode decides
        // whether it replaces or extends items.
        request(api.getWithdrawDetail(pageArg, pageSize), R.id.api_coin_detail)
    }


    var appendMode = false
    @JvmField
    var refreshCommand = BindingCommand<Any>(TaskActionHandler(this))
    @JvmField
    var loadMoreCommand = BindingCommand<Any>(TaskRewardHandler(this))
}
