/*
 * Holds the web-ad task list and the call that claims a task. onSuccess routes each reply by its
 * request code: a task list replaces items, and a claim stores the new gold on the logged-in user
 * and posts rewardEvent. items feeds a bound list through itemBinding with layout item_web_ad, and
 * each row reports taps back through liveData.adListEvent. Only claim failures reach the user, as
 * a toast; other failures are ignored.
 */
package adweb

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.api.TaskMoreApi
import app.event.EventLiveData
import app.toast.ToastUtils
import base.BaseViewModel
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.AdWebBean
import com.qr.luckyquiz.bean.CardPrideBean
import com.qr.luckyquiz.bean.GoldDoubleBean
import com.qr.luckyquiz.support.LoginSession
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The web-ad tasks: the list of WebAdListActivity and the claim of AdWebViewActivity.
 */
class AdWebViewModel(application: Application) : BaseViewModel(application) {

    class AdWebLiveData {
        // a tapped row
        var adListEvent = EventLiveData<AdWebBean.Item>()

        // a credited task: draw_gold is the task's gold, gold the new balance
        var rewardEvent = EventLiveData<GoldDoubleBean>()
    }

    var liveData = AdWebLiveData()

    /**
     * Built on first use, so the API object is created only when a request first needs it.
     */
    val adWebApi: TaskMoreApi by lazy { createApi(TaskMoreApi::class.java) }

    @JvmField
    var items: ObservableList<AdWebItemViewModel> = ObservableArrayList()

    @JvmField
    val itemBinding: ItemBinding<AdWebItemViewModel> = ItemBinding.of(1, R.layout.item_web_ad)

    /** Credits the task with this id once its seconds are watched. */
    fun claim(id: Int) {
        // The request is tagged with R.id.api_task_more_add, the same code onSuccess and onFailure
        // match to recognise the claim's reply.
        request(adWebApi.addTaskMore(id), R.id.api_task_more_add)
    }

    override fun onSuccess(code: Int, data: Any?, responseCode: String?, message: String?) {
        when (code) {
            // task list
            2131361886 -> {
                // Cleared first so a reloaded list replaces the old rows instead of being appended
                // to them.
                items.clear()
                (data as AdWebBean).forEach { items.add(AdWebItemViewModel(this, it)) }
            }

            R.id.api_task_more_add -> {
                val bean = data as CardPrideBean
                // With no logged-in user, the ?. skips storing the balance, but rewardEvent below
                // still fires.
                LoginSession.getInstance().user?.gold = bean.gold
                liveData.rewardEvent.value = GoldDoubleBean(bean.gold, bean.drawGold)
            }
        }
    }

    override fun onFailure(code: Int, responseCode: Any?, message: String?) {
        // Replies to any other request fail silently; only a failed claim shows its message.
        if (code == R.id.api_task_more_add) {
            ToastUtils.show(message)
        }
    }
}
