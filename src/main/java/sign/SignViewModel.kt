package sign

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import app.api.SignApi
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.GoldDoubleBean
import com.qr.luckyquiz.bean.SignBean
import com.qr.luckyquiz.bean.SignPrideBean
import com.qr.luckyquiz.support.LoginSession
import app.event.EventLiveData
import me.tatarka.bindingcollectionadapter2.ItemBinding
import base.BaseViewModel

class SignViewModel(application: Application) : BaseViewModel(application) {

    val checkInTotal = ObservableField<Int>()

    val signed = ObservableField<Int>()

    val signTitle = ObservableField<String>()

    val signRule = ObservableField<String>()

    @JvmField
    var events: SignEvents

    val signApi: SignApi by lazy { createApi(SignApi::class.java) }

    /**
     * Routes responses by the id passed to request(). The result must be the matching bean type,
     * or the cast throws.
     */
    override fun onResult(methodUniqueId: Int, result: Any?, path: String?, errorCode: String?) {
        when (methodUniqueId) {
            // sign-in result
            2131362800 -> {
                val signPride = result as SignPrideBean
                val user = LoginSession.getInstance().user
                // Balances and the sign flag update only when a user is logged in. The event is
                // posted either way.
                if (null != user) {
                    user.diamond = signPride.diamond
                    user.gold = signPride.gold
                    //标记已签到
                    user.isSign = 1
                }
                events.signPrideEvent.value = signPride
                // the main screen reloads the user with the new balance
                MyApplication.getInstance().reloadUserLiveData.value = true
            }
            // sign-in info
            2131362801 -> {
                val signBean = result as SignBean
                checkInTotal.set(signBean.checkInTotalReward)
                signed.set(signBean.isSign())
                signTitle.set(signBean.signTitle)
                signRule.set(signBean.signRule)
                events.signedEvent.value = signBean.isSign()
                // Rows are rebuilt on every info response, so a repeated response replaces them
                // rather than appending.
                if (items.size > 0) {
                    items.clear()
                }
                for (item in signBean.item) {
                    val model = SignItemViewModel(this, item)
                    items.add(model)
                }
            }
            // doubled gold
            2131362802 -> {
                val goldDoubleBean = (result as GoldDoubleBean)
                val user = LoginSession.getInstance().user
                if (null != user) {
                    // Only the gold balance is replaced. The event carries draw_gold, not the new
                    // total.
                    user.gold = goldDoubleBean.gold
                }
                events.goldDrawEvent.value = goldDoubleBean.draw_gold
                MyApplication.getInstance().reloadUserLiveData.value = true
            }
            else -> {
            }
        }
    }

    val itemBinding = ItemBinding.of<SignItemViewModel>(
        1,
        R.layout.item_sign
    )

    var items: ObservableList<SignItemViewModel> = ObservableArrayList()

    init {
        events = SignEvents()
    }

    fun requestSignInfo() {
        // Uses the sign-in result id, so the response lands in the branch that marks the user
        // signed.
        request(signApi.signIn(), 2131362800)
    }

    class SignEvents {
        val signPrideEvent: EventLiveData<SignPrideBean>

        val goldDrawEvent: EventLiveData<Int>

        val extraEvent: EventLiveData<Int>

        val signedEvent: EventLiveData<Int>

        // today's unsigned cell was tapped (DispatchWorker kind 19)
        @JvmField
        val signToday = EventLiveData<Any?>()

        init {
            // created and discarded
            EventLiveData<Any>()
            signPrideEvent = EventLiveData()
            goldDrawEvent = EventLiveData()
            extraEvent = EventLiveData()
            signedEvent = EventLiveData()
        }

    }

}
