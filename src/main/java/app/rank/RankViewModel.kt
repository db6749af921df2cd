/*
 * Holds a rank list result: onEvent publishes the whole RankListBean through rankBean and
 * holder.bean, then builds item view models for the entries. The first three entries are left out
 * of items, and the last entry is flagged hidden so its row turns invisible. An empty result
 * clears items without publishing anything.
 */
package app.rank

import android.app.Application
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import app.api.InviteApi
import base.BaseViewModel
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.RankListBean
import app.event.EventLiveData
import me.tatarka.bindingcollectionadapter2.ItemBinding

class RankViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val rankBean = ObservableField<RankListBean>()
    @JvmField
    var items: ObservableList<RankItemViewModel> = ObservableArrayList()

    // Item layouts bind their view model to variable id 1
    @JvmField
    val itemAdapter: ItemBinding<RankItemViewModel> =
        ItemBinding.of<RankItemViewModel>(1, R.layout.item_rank)

    var holder = RankHolder()

    class RankHolder {
        val bean = EventLiveData<RankListBean>()
    }

    val api by lazy { getService(InviteApi::class.java) }

    override fun onEvent(id: Int, data: Any?, responseCode: String?, message: String?) {

        if (id == 2131362705) {
            // Cleared before the cast and size check, so any result for this id, an empty one
            // included, drops the previous rows.
            items.clear()
            Log.d("onSuccess----", "onSuccess :" + data)
            val beanRank = data as RankListBean
            if (beanRank.item.size > 0) {
                val list = beanRank.item
                holder.bean.value = beanRank
                rankBean.set(beanRank)
                var index = 0
                // With five entries, indexes 0 to 2 are skipped, 3 and 4 are added, and 4 is
                // hidden.
                for (i in list) {
                    if(index == list.size-1) {
                        i.hidden = true
                    }
                    val itemViewModel = RankItemViewModel(this, i)
                    if(index > 2) {
                        items.add(itemViewModel)
                    }
                    index++
                }
            }
        }
    }
}
