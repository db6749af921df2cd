package app.invent

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import app.api.InviteApi
import base.BaseViewModel
import app.command.ImageSource
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.InventBean
import app.event.EventLiveData
import me.tatarka.bindingcollectionadapter2.ItemBinding

class InventViewModel(application: Application) : BaseViewModel(application) {

    var type = 0
    var loadMore = false
    var page = 1
    var emptyVisibility = ObservableInt()
    var moreVisibility = ObservableInt()

    init {
        ArrayList<Any>()
    }

    var holder = InventHolder()

    class InventHolder {
        val refreshEvent = EventLiveData<Any>()
        val loadMoreEvent = EventLiveData<Boolean>()
    }

    var items: ObservableList<InventItemViewModel> = ObservableArrayList()
    // Item layouts bind their view model to variable id 1
    val itemAdapter: ItemBinding<InventItemViewModel> = ItemBinding.of(1, R.layout.item_invent_rankuser)

    private val inventApi by lazy { getService(InviteApi::class.java) }

    var refreshCommand = ImageSource<Any>(TaskRewardHandler(this))
    var loadMoreCommand = ImageSource<Any>(InventLoadMoreCallback(this))

    override fun onEvent(id: Int, data: Any?, msg: String?, extra: String?) {
        if (id == 2131362703) {
            val list = data as InventBean
            // An empty first page returns early: the old items go and refreshEvent ends the
            // refresh.
            if(!loadMore && list.isEmpty()) {
                items.clear()
                emptyVisibility.set(View.GONE)
                moreVisibility.set(View.GONE)
                holder.refreshEvent.value = null
                return
            } else {
                // A refresh replaces the list; load-more appends to it.
                if(!loadMore) {
                    items.clear()
                }
                for(item in list) {
                    val itemViewModel = InventItemViewModel(this, item)
                    items.add(itemViewModel)
                }
            }
            // Load-more past page 1 reports whether that page came back empty. Every other result
            // fires refreshEvent with a null value.
            if(loadMore && page > 1) {
                holder.loadMoreEvent.value = list.isEmpty()
            } else {
                holder.refreshEvent.value = null
            }
        }
    }

    /**
     * Stores type only. page and pageSize go straight to the request, and this.page is not updated
     * here.
     */
    fun loadPage(type: Int, page: Int, pageSize: Int) {
        this.type = type
        request(inventApi.getRankInvite(type, page, pageSize), 2131362703)
    }
}
