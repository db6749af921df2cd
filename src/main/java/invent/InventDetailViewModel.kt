/*
 * Pages invited friends through InviteApi and turns each bean into an InventItemViewModel row,
 * collected in items for itemAdapter. pageRequest names the call for a page, and onPage takes its
 * result with a no-more flag.
 */
package invent

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.api.InviteApi
import app.invent.InventItemViewModel
import base.PagingViewModel
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.InventBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The friends a user has invited (InventDetailActivity): pages of /api/v1/inviteFriend.
 */
class InventDetailViewModel(application: Application) :
    PagingViewModel<InventBean>(application, R.id.api_invite_friend) {

    @JvmField
    val pageEvents = PageEvents<InventBean>()

    @JvmField
    val items: ObservableList<InventItemViewModel> = ObservableArrayList()

    // Item layouts bind their view model to variable id 1
    @JvmField
    val itemAdapter: ItemBinding<InventItemViewModel> = ItemBinding.of(1, R.layout.item_invent_rankuser)

    /**
     * Created lazily on the first page request.
     */
    private val api by lazy { createApi(InviteApi::class.java) }

    override fun pageRequest(page: Int, size: Int) = api.getInviteFriends(page, size)

    override fun onPage(list: InventBean, noMore: Boolean) {
        // Page 1 clears the rows first, so a refresh replaces them; later pages append.
        if (page == 1) items.clear()
        list.forEach { items.add(InventItemViewModel(null, it)) }
        pageEvents.listEvent.value = list
        pageEvents.noMoreEvent.value = noMore
    }
}
