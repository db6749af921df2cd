package diamond

import android.app.Application
import androidx.databinding.ObservableArrayList
import app.api.CoinListApi
import app.command.ImageSource
import app.event.EventLiveData
import base.BaseViewModel
import binding.ActionCallback
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.CoinDetailBean
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The diamond history (DiamondDetailActivity): pages of /api/v1/diamondList. Pull to refresh
 * reloads the first page, load more asks for the next one.
 */
class DiamondDetailViewModel(application: Application) : BaseViewModel(application) {

    class PageEvents {
        // each page as it arrives
        val listEvent = EventLiveData<CoinDetailBean>()

        // true when a later page came back empty
        val noMoreEvent = EventLiveData<Boolean>()
    }

    @JvmField
    val pageEvents = PageEvents()

    // the rows shown, every page loaded so far
    @JvmField
    val items = ObservableArrayList<CoinDetailBean.CoinDetailBeanItem>()

    @JvmField
    val itemBinding: ItemBinding<CoinDetailBean.CoinDetailBeanItem> = ItemBinding.of(1, R.layout.layout_item_diamond_detail)

    var page = 1
    var pageSize = 10

    private val api by lazy { createApi(CoinListApi::class.java) }

    @JvmField
    val refreshCommand = ImageSource<Any>(ActionCallback { loadPage(1, pageSize) })

    @JvmField
    val loadMoreCommand = ImageSource<Any>(ActionCallback { loadPage(page + 1, pageSize) })

    fun loadPage(page: Int, size: Int) {
        this.page = page
        pageSize = size
        request(api.getDiamondList(page, size), R.id.api_diamond_list)
    }

    override fun onResponse(code: Int, data: Any?, responseCode: String?, message: String?) {
        if (code == R.id.api_diamond_list) {
            val list = data as CoinDetailBean
            if (page == 1) items.clear()
            items.addAll(list)
            pageEvents.listEvent.value = list
            pageEvents.noMoreEvent.value = page > 1 && list.isEmpty()
        }
    }
}
