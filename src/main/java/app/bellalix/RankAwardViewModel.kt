/*
 * Loads the rank award list and runs draws; both replies come back through onResult, keyed by
 * request code. A list reply rebuilds items, which itemBinding lays out with
 * item_rank_rewardrecord. A draw reply is published on liveData.drawResult for the dialog and
 * written into the logged-in user's totals. awards carries tapped rows to the dialog, which starts
 * the draw under 2131362712.
 */
package app.bellalix

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.api.InviteApi
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.RankAwardBean
import com.qr.luckyquiz.bean.BellaLixBean
import com.qr.luckyquiz.support.LoginSession
import app.event.EventLiveData
import base.BaseViewModel

class RankAwardViewModel(application: Application) : BaseViewModel(application) {


    class RankLiveData {
        @JvmField
        var awards: EventLiveData<RankAwardBean.ItemBean> = EventLiveData()

        var drawResult: EventLiveData<BellaLixBean> = EventLiveData()

    }

    @JvmField
    var liveData = RankLiveData()

    /**
     * Cleared and refilled on every list reply, so rows never pile up across reloads.
     */
    var items: ObservableList<RankAwardItemViewModel> = ObservableArrayList()

    val itemBinding: ItemBinding<RankAwardItemViewModel> = ItemBinding.of(
        1, R.layout.item_rank_rewardrecord
    )

    var adapter = RankAwardAdapter<RankAwardItemViewModel>()

    /**
     * The service is created on first use of api, which happens in loadAwards or the dialog's draw
     * call.
     */
    val api by lazy {
        getService(InviteApi::class.java)
    }



    override fun onResult(requestCode: Int, result: Any?, errno: String?, errmsg: String?) {
        when (requestCode) {
            // Award list: the rows are cleared and rebuilt from the response, one item view model
            // per bean.
            2131362702 -> {
                val itemBeanList = result as RankAwardBean
                items.clear()
                itemBeanList.forEachIndexed { index, itemBean ->
                    val item = RankAwardItemViewModel(this@RankAwardViewModel, itemBean)
                    items.add(item)
                }
            }
            // Draw result: observers get the bean first, then the session takes the returned gold
            // and diamond as new totals rather than adding to the old ones.
            2131362712 -> {
                val bellaLixBean = result as BellaLixBean
                liveData.drawResult.setValue(bellaLixBean)
                //这是排行榜奖励
                LoginSession.getInstance().user.gold = bellaLixBean.gold
                LoginSession.getInstance().user.diamond = bellaLixBean.diamond
            }
        }
    }

    fun loadAwards() {
        // The response comes back through onResult under 2131362702.
        request(api.rankAward, 2131362702)
    }

}
