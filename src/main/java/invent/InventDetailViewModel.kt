package invent

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.api.InviteApi
import app.command.ImageSource
import app.event.EventLiveData
import app.invent.InventItemViewModel
import base.BaseViewModel
import binding.ActionCallback
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.InventBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The friends a user has invited (InventDetailActivity): pages of /api/v1/inviteFriend.
 */
class InventDetailViewModel(application: Application) : BaseViewModel(application) {

    class PageEvents {
        // each page as it arrives
        val listEvent = EventLiveData<InventBean>()

        // true when a later page came back empty
        val noMoreEvent = EventLiveData<Boolean>()
    }

    @JvmField
    val pageEvents = PageEvents()

    var page = 1

    @JvmField
    val items: ObservableList<InventItemViewModel> = ObservableArrayList()

    // Item layouts bind their view model to variable id 1
    @JvmField
    val itemAdapter: ItemBinding<InventItemViewModel> = ItemBinding.of(1, R.layout.item_invent_rankuser)

    @JvmField
    val refreshCommand = ImageSource<Any>(ActionCallback { loadPage(1, PAGE_SIZE) })

    @JvmField
    val loadMoreCommand = ImageSource<Any>(ActionCallback { loadPage(page + 1, PAGE_SIZE) })

    private val api by lazy { createApi(InviteApi::class.java) }

    fun loadPage(page: Int, size: Int) {
        this.page = page
        request(api.getInviteFriends(page, size), R.id.api_invite_friend)
    }

    override fun onResponse(code: Int, data: Any?, responseCode: String?, message: String?) {
        if (code == R.id.api_invite_friend) {
            val list = data as InventBean
            if (page == 1) {
                items.clear()
            }
            list.forEach { items.add(InventItemViewModel(null, it)) }
            pageEvents.listEvent.value = list
            pageEvents.noMoreEvent.value = page > 1 && list.isEmpty()
        }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
