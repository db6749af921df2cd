package diamond

import android.app.Application
import app.api.CoinListApi
import app.command.ImageSource
import app.event.EventLiveData
import base.BaseViewModel
import binding.ActionCallback
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.CoinDetailBean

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
            pageEvents.listEvent.value = list
            pageEvents.noMoreEvent.value = page > 1 && list.isEmpty()
        }
    }
}
