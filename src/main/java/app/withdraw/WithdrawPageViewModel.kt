/*
 * Keeps the withdraw page's balance fields and turns request results into two one-off event
 * streams. refreshBalance copies the current LoginSession user into the observable fields and then
 * requests the withdraw config with tag 2131363084. onRequestSuccess routes that tag's
 * WithdrawBean to uiState.withdrawData, and results tagged R.id.layout_refresh_app_bar go to
 * payAccountData as a PayAccountBean. Any other tag is ignored.
 */
package app.withdraw

import android.app.Application
import androidx.databinding.ObservableField
import app.api.WithdrawApi
import base.BaseViewModel
import app.event.EventLiveData
import app.util.NumberFormatter
import com.qr.luckyquiz.bean.PayAccountBean
import com.qr.luckyquiz.bean.UserInfoBean
import com.qr.luckyquiz.bean.WithdrawBean
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.R

class WithdrawPageViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    var userInfo = ObservableField<UserInfoBean>()
    @JvmField
    var goldCount = ObservableField<String>()
    @JvmField
    var moneyText = ObservableField<String>()

    /**
     * The API service is created on first use, not when the view model is built.
     */
    val withdrawApi by lazy { create(WithdrawApi::class.java) }

    class WithdrawPageState {
        var withdrawData = EventLiveData<WithdrawBean>()
        var payAccountData = EventLiveData<PayAccountBean>()
    }

    var uiState = WithdrawPageState()

    override fun onRequestSuccess(requestTag: Int, data: Any?, responseCode: String?, message: String?) {
        when (requestTag) {
            // R.id.layout_refresh_app_bar carries pay account data; 2131363084 carries the
            // withdraw configuration.
            R.id.layout_refresh_app_bar -> {
                // The cast throws when data is null or of another type, so only PayAccountBean
                // results may carry this tag.
                val params = data as PayAccountBean
                uiState.payAccountData.value = params
            }
            2131363084 -> {
                val params = data as WithdrawBean
                uiState.withdrawData.value = params

            }
            else -> {}
        }
    }

    fun refreshBalance() {
        userInfo.set(LoginSession.getInstance().user)
        // ObservableField.set does not notify when the same value is set again, so notifyChange
        // forces a rebind when LoginSession returns the same user object with changed fields.
        userInfo.notifyChange()
        moneyText.set("≈" + NumberFormatter.formatGold(LoginSession.getInstance().user.gold))
        moneyText.notifyChange()
        // Balances above 100000 go through formatCount; 100000 and below show the plain integer,
        // so 100000 displays as "100000".
        if (LoginSession.getInstance().user.gold > 100000)
            goldCount.set(NumberFormatter.formatCount(LoginSession.getInstance().user.gold))
        else goldCount.set(LoginSession.getInstance().user.gold.toString())
        goldCount.notifyChange()
        request(withdrawApi.getWithdrawConfig(), 2131363084)
    }

}
