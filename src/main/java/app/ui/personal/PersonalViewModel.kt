package app.ui.personal

import android.app.Application
import androidx.databinding.ObservableField
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.UserInfoBean
import com.qr.luckyquiz.support.LoginSession
import toast.ToastUtil
import base.BaseViewModel
import app.util.NumberFormatter
import app.event.EventLiveData

class PersonalViewModel(
    application: Application
) : BaseViewModel(application) {

    var userInfo = ObservableField<UserInfoBean>()
    var nickname = ObservableField<String>()
    var cashEquivalent = ObservableField<String>()
    var goldCount = ObservableField<String>()    // 金币余额

    class Events {
        // asks the tab to refresh
        @JvmField
        val refresh = EventLiveData<Any?>()
    }

    @JvmField
    val events = Events()

    override fun onViewAction(requestCode: Int, data: Any?, msgId: String, msgTip: String) {
        if (requestCode == R.id.action_refresh_user_info) {
            // The cast throws if data is null or is not a UserInfoBean.
            val userInfoBean = data as UserInfoBean
            // login() runs first. cashEquivalent then reads gold from LoginSession's user, while
            // goldCount reads it from userInfoBean.
            LoginSession.getInstance().login(userInfoBean)
            goldCount.set(NumberFormatter.formatCount(userInfoBean.gold))
            cashEquivalent.set("≈" + NumberFormatter.formatGold(LoginSession.getInstance().user.gold))

            userInfo.set(userInfoBean)
        }
    }

    fun refreshData() {
        cashEquivalent.set("≈" + NumberFormatter.formatGold(LoginSession.getInstance().user.gold))
        cashEquivalent.notifyChange()
        // Below 100000, gold is shown as a plain number, so 99999 stays "99999". From 100000 up,
        // it goes through formatCount.
        if (LoginSession.getInstance().user.gold >= 100000) {
            goldCount.set(NumberFormatter.formatCount(LoginSession.getInstance().user.gold))
        } else {
            goldCount.set(LoginSession.getInstance().user.gold.toString())
        }
        goldCount.notifyChange()

        if (LoginSession.getInstance().isLoggedIn()) {
            nickname.set(LoginSession.getInstance().user.nickname)
        } else {
            // When logged out, nickname holds the login_plz string instead of a name.
            ToastUtil.setStringRes(R.string.login_plz, nickname)
        }
        nickname.notifyChange()
        userInfo.set(LoginSession.getInstance().user)
        userInfo.notifyChange()
    }
}
