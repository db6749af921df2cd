/*
 * Loads diamond history page by page through CoinListApi and keeps every row loaded so far in
 * items, which the list shows through itemBinding. pageRequest supplies the call for a given page,
 * and onPage takes that page's result along with a no-more flag and publishes both on pageEvents.
 */
package diamond

import android.app.Application
import androidx.databinding.ObservableArrayList
import app.api.CoinListApi
import base.PagingViewModel
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.CoinDetailBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The diamond history (DiamondDetailActivity): pages of /api/v1/diamondList. Pull to refresh
 * reloads the first page, load more asks for the next one.
 */
class DiamondDetailViewModel(application: Application) :
    PagingViewModel<CoinDetailBean>(application, R.id.api_diamond_list) {

    @JvmField
    val pageEvents = PageEvents<CoinDetailBean>()

    // the rows shown, every page loaded so far
    @JvmField
    val items = ObservableArrayList<CoinDetailBean.CoinDetailBeanItem>()

    @JvmField
    val itemBinding: ItemBinding<CoinDetailBean.CoinDetailBeanItem> = ItemBinding.of(1, R.layout.layout_item_diamond_detail)

    /**
     * Built on first use, so no API object exists until a page is requested.
     */
    private val api by lazy { createApi(CoinListApi::class.java) }

    override fun pageRequest(page: Int, size: Int) = api.getDiamondList(page, size)

    override fun onPage(list: CoinDetailBean, noMore: Boolean) {
        // Page 1 clears the rows first, so a refresh replaces the list while later pages append to
        // it.
        if (page == 1) items.clear()
        items.addAll(list)
        pageEvents.listEvent.value = list
        pageEvents.noMoreEvent.value = noMore
    }
}
