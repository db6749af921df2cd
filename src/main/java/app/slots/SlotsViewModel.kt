/*
 * Handles slots-screen request results keyed by the id passed as what: a config load, a spin and a
 * gold doubling. Successful results update the session user and the observable title, machine text
 * and machine number that the UI binds to. Each success then publishes its bean or value through
 * the matching EventLiveData in events. Config and spin failures publish null on their events.
 */
package app.slots

import android.app.Application
import androidx.databinding.ObservableField
import app.api.SlotsApi
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.GoldDoubleBean
import com.qr.luckyquiz.bean.SlotPrideBean
import com.qr.luckyquiz.bean.SlotsConfigBean
import com.qr.luckyquiz.support.LoginSession
import app.event.EventLiveData
import base.BaseViewModel

class SlotsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Doubling failures have no branch and publish nothing. Config and spin failures post null, so
     * observers of those events receive null values as well as beans.
     */
    override fun onFailure(what: Int, responseCode: Any?, message: String) {
        super.onFailure(what, responseCode, message)
        when (what) {
            // slots config request
            R.id.recyclerViewMaterials -> {
                events.configEvent.value = null
            }

            // spin request
            2131362809 -> {
                events.prideEvent.value = null
            }
        }
    }

    /**
     * obj is cast without checks, so each request id must be issued with the API call that returns
     * the matching bean type.
     */
    override fun onSuccess(what: Int, obj: Any?, responseCode: String, message: String) {
        when (what) {
            // slots config request
            R.id.recyclerViewMaterials -> {
                val bean: SlotsConfigBean = obj as SlotsConfigBean
                slotsTitle.set(bean.t1102)
                // engineLevel is formatted with the current and maximum machine numbers; for
                // example, 3 and 10 fill its two placeholders in that order.
                machineInfo.set(
                    MyApplication.getInstance().getString(
                        R.string.engineLevel,
                        bean.machine.machineNum, bean.machine.machineNumMax
                    )
                )
                machineNum.set(bean.machine.machineNum)
                // The machine number is also mirrored into the session user's machine_num.
                LoginSession.getInstance().user.machine_num = (bean.machine.machineNum)
                events.configEvent.value = bean

            }

            // spin request
            2131362809 -> {
                val bean: SlotPrideBean = obj as SlotPrideBean
                // A spin replaces the session gold with the total in the response rather than
                // adding to it.
                LoginSession.getInstance().user.gold = bean.gold
                machineInfo.set(
                    MyApplication.getInstance().getString(
                        R.string.engineLevel,
                        bean.machine.machineNum, bean.machine.machineNumMax
                    )
                )
                machineNum.set(bean.machine.machineNum)
                LoginSession.getInstance().user.machine_num = (bean.machine.machineNum)
                events.prideEvent.value = bean
            }

            // gold doubling request
            R.id.adapterControl -> {
                val info = obj as GoldDoubleBean
                val user = LoginSession.getInstance().user
                // A null session user skips the gold update, but draw_gold is still published.
                user?.apply {
                    gold = info.gold
                }
                events.drawGoldEvent.value = info.draw_gold
            }
        }
    }

    /**
     * Created lazily through BaseViewModel.createApi on first access.
     */
    val slotsApi by lazy { createApi(SlotsApi::class.java) }
    /**
     * events is a var, so assigning a new Events leaves observers attached to the old LiveData
     * instances.
     */
    var events = Events()
    val slotsTitle = ObservableField<String>()
    val machineInfo = ObservableField<String>()
    val machineNum = ObservableField<Int>()

    class Events {
        var drawGoldEvent = EventLiveData<Int>()
        var configEvent = EventLiveData<SlotsConfigBean>()
        var prideEvent = EventLiveData<SlotPrideBean>()
    }
}
