package app.list

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.api.MonopolyApi
import app.command.ImageSource
import app.event.EventLiveData
import base.BaseViewModel
import binding.ActionCallback
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * A pull-to-refresh list page (ListPageBinding, RefreshListBinding2): its rows, how a row is
 * bound, and the refresh and load-more commands, which the page hears through events.
 */
open class ListViewModel(application: Application) : BaseViewModel(application) {

    class ListEvents {
        val refreshEvent = EventLiveData<Any?>()
        val loadMoreEvent = EventLiveData<Any?>()
    }

    @JvmField
    val events = ListEvents()

    @JvmField
    val items: ObservableList<Any> = ObservableArrayList()

    /** Set by the page for its rows' layout. */
    @JvmField
    var itemBinding: ItemBinding<Any>? = null

    @JvmField
    val onRefreshCommand = ImageSource<Any>(ActionCallback { events.refreshEvent.value = null })

    @JvmField
    val onLoadMoreCommand = ImageSource<Any>(ActionCallback { events.loadMoreEvent.value = null })
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.MonopolyRecordBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The monopoly awards list: pages of /api/v1/monopolyRecord. A pull to refresh loads the first page
 * again, a load-more the next one; refreshEnd fires when a page has come (or failed).
 */
class ListViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val items: ObservableList<AwardItemViewModel> = ObservableArrayList()

    @JvmField
    val itemBinding: ItemBinding<AwardItemViewModel> = ItemBinding.of(1, R.layout.item_monopoly_myaward)

    @JvmField
    val onRefreshCommand = ImageSource<Any>(ActionCallback { load(1) })

    @JvmField
    val onLoadMoreCommand = ImageSource<Any>(ActionCallback { load(page + 1) })

    val refreshEnd = EventLiveData<Int>()

    private var page = 1

    fun load(page: Int) {
        this.page = page
        request(createApi(MonopolyApi::class.java).getMonopolyRecord(page, PAGE_SIZE), R.id.monopoly_record)
    }

    override fun onResult(code: Int, data: Any?, responseCode: String?, message: String?) {
        if (page == 1) {
            items.clear()
        }
        (data as MonopolyRecordBean).forEach { items.add(AwardItemViewModel(it)) }
        refreshEnd.value = page
    }

    override fun onRequestError(code: Int, responseCode: Any?, message: String?) {
        refreshEnd.value = page
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
