package app.login2

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import base.BaseViewModel

import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.GLoginBean
import com.qr.luckyquiz.bean.LoginResponse
import com.qr.luckyquiz.bean.UserInfoBean
import com.qr.luckyquiz.support.LoginSession

import app.api.GoogleIdApi
import app.api.LoginApi

import app.event.EventLiveData

import app.network.ServiceLocator

import app.util.AdIdReporter
import app.util.AdIdLoader

import com.google.firebase.crashlytics.FirebaseCrashlytics as AppLogger

import app.toast.ToastUtils

import io.reactivex.schedulers.Schedulers

class LoginViewModel(application: Application) : BaseViewModel(application) {

    private val loginApi by lazy {
        getApi(LoginApi::class.java)
    }

    class LoginEvents {
        var loginFinished: MutableLiveData<Int> = MyApplication.getInstance().loginFinishEvent
        var messageEvent = EventLiveData<String>()
    }

    var events = LoginEvents()

    override fun onRequestSuccess(requestId: Int, obj: Any?, url: String?, method: String?) {
        when (requestId) {
            R.id.request_user_login -> {
                obj as LoginResponse
                LoginSession.getInstance().setToken(obj.token)
                LoginSession.getInstance().user.gold = obj.gold
                drawGold = obj.drawGold
                request(loginApi.getUserInfo(), R.id.request_user_info)
                if (!TextUtils.isEmpty(AdIdLoader.adId)) {
                    val googleId = AdIdLoader.adId
                    if (!TextUtils.isEmpty(googleId)) {
                        val service = ServiceLocator.create(GoogleIdApi::class.java)
                        val params = HashMap<String, Any>()
                        params["google_ad_id"] = googleId.toString()
                        service.submitGoogleId(params).subscribeOn(Schedulers.io()).subscribe()
                    }
                } else {
                    AdIdLoader.load(AdIdReporter.INSTANCE)
                }
            }

            R.id.request_user_info -> {
                obj as UserInfoBean
                LoginSession.getInstance().login(obj)
                val appLogger = AppLogger.getInstance()
                appLogger.setUserId("${LoginSession.getInstance().user.homeId}")
                appLogger.setCustomKey("user_name", "${LoginSession.getInstance().user.nickname}")
                events.loginFinished.value = drawGold
            }
        }
    }

    override fun onRequestFailed(requestId: Int, obj: Any?, result: String?) {
        ToastUtils.showToast(result.toString())
        events.loginFinished.setValue(null)
    }

    var drawGold: Int = 0

    fun loginWithThirdParty(loginFrom: String, userId: String, name: String?, picture: String?, email: String?) {
        val glogin = GLoginBean(userId, loginFrom, picture, name, email)
        request(loginApi.authenticate(glogin), R.id.request_user_login)
    }

}
