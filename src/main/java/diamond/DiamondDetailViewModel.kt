package diamond

import android.app.Application
import app.api.CoinListApi
import app.event.EventLiveData
import base.BaseViewModel
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.CoinDetailBean

/**
 * The diamond history (DiamondDetailActivity): pages of /api/v1/diamondList.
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

    private val api by lazy { createApi(CoinListApi::class.java) }

    fun loadPage(page: Int, size: Int) {
        this.page = page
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
