/*
 * Requests award pages of PAGE_SIZE records and fills the inherited items list, clearing it only
 * for page 1. page remembers the last requested page, so loadMore asks for the next one and the
 * answer knows whether to replace or append. refreshEnd carries that page number.
 */
package app.list

import android.app.Application
import app.api.MonopolyApi
import app.event.EventLiveData
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.MonopolyRecordBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The monopoly awards list: pages of /api/v1/monopolyRecord. The page calls load(1) on a pull to
 * refresh and loadMore() on a load-more; refreshEnd fires when a page has come (or failed).
 */
class AwardListViewModel(application: Application) : ListViewModel(application) {

    val refreshEnd = EventLiveData<Int>()

    /**
     * Set when the request is sent, not when the answer comes, so onResult always uses the latest
     * requested page.
     */
    private var page = 1

    init {
        itemBinding = ItemBinding.of<Any>(1, R.layout.item_monopoly_myaward)
    }

    fun load(page: Int) {
        this.page = page
        request(createApi(MonopolyApi::class.java).getMonopolyRecord(page, PAGE_SIZE), R.id.monopoly_record)
    }

    /**
     * Example: after load(1), loadMore() requests page 2 with PAGE_SIZE 20, which is records 21 to
     * 40.
     */
    fun loadMore() = load(page + 1)

    override fun onResult(code: Int, data: Any?, responseCode: String?, message: String?) {
        // Page 1 replaces the rows; every later page appends to them.
        if (page == 1) {
            items.clear()
        }
        (data as MonopolyRecordBean).forEach { items.add(AwardItemViewModel(it)) }
        refreshEnd.value = page
    }

    override fun onRequestError(code: Int, responseCode: Any?, message: String?) {
        // A failure emits the requested page just as a success does, and the rows stay as they
        // were.
        refreshEnd.value = page
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
