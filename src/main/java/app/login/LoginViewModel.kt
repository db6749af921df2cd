/*
 * Chains two requests by id. The login answer stores the token, starts the install-referrer read
 * and requests the user, and the user answer logs the session in and sets loginSuccess to true.
 * Both go through BaseViewModel.request, so their answers and failures arrive in onRequestSuccess
 * and onRequestFailed. The IP lookup runs beside this chain and never changes loginSuccess.
 */
package app.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.GoogleIdApi
import app.api.LoginApi
import app.network.ServiceLocator
import app.toast.ToastUtils
import app.util.ErrorHandler
import app.util.IpInfoReporter
import base.BaseViewModel
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.LoginResponse
import com.qr.luckyquiz.bean.UserInfoBean
import com.qr.luckyquiz.support.LoginSession
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * The launcher's device login: DeviceInfoCallback sends the login; its token is kept, the user is
 * loaded and saved in the session, and then the launcher hears that the login succeeded. With the
 * token the device's IP location (the ip-api lookup) goes to the server through IpInfoReporter, and
 * the install referrer is read while it has not yet been sent (a stored session's token too).
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Lazy, so the service is made on first use; loginRepository shares this same Lazy.
     */
    @JvmField
    val loginApiDelegate: Lazy<LoginApi> = lazy { getApi(LoginApi::class.java) }

    /** Where the login goes. */
    @JvmField
    val loginRepository: Lazy<LoginApi> = loginApiDelegate

    class UiState {
        /** true once the user is loaded; false when the login or the user request failed. */
        val loginSuccess = MutableLiveData<Boolean>()
    }

    val uiState = UiState()

    /** A stored session goes straight on. */
    fun navigateToMain() {
        // Started here as well, because a stored session skips the login answer that otherwise
        // starts it.
        MyApplication.getInstance().startInstallReferrer()
        uiState.loginSuccess.value = true
    }

    override fun onRequestSuccess(code: Int, data: Any?, responseCode: String?, message: String?) {
        when (code) {
            R.id.d_loading_dialog -> {
                // The token is stored before getUserInfo is requested, so it is already in the
                // session when that request is built.
                LoginSession.getInstance().setToken((data as LoginResponse).token)
                MyApplication.getInstance().startInstallReferrer()
                request(loginApiDelegate.value.getUserInfo(), R.id.request_user_info)
                // Fire and forget: subscribeOn moves the lookup onto an io thread, results go to
                // IpInfoReporter and errors to ErrorHandler, and the Disposable is not kept. Made
                // through ServiceLocator, so an ip-api.com host may be redirected by ipApiUrl.
                ServiceLocator.create(GoogleIdApi::class.java).fetchIpInfo().subscribeOn(Schedulers.io())
                    .subscribe(IpInfoReporter, ErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            }
            R.id.request_user_info -> {
                // loginSuccess is set only after the session holds the user, so observers that
                // read the session find it.
                LoginSession.getInstance().login(data as UserInfoBean)
                uiState.loginSuccess.value = true
            }
        }
    }

    override fun onRequestFailed(code: Int, responseCode: Any?, message: String?) {
        // Failures of both requests land here, so false does not say which step failed.
        ToastUtils.showToast(message)
        uiState.loginSuccess.value = false
    }
}
