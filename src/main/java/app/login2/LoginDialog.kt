package app.login2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log

import base.BaseDialogFragment

import com.facebook.login.g_2
import com.facebook.login.u_2
import com.facebook.login.v_2
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.DebouncedClickListener
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.support.TaggedLogger

import app.databinding.DialogLoginBinding

import app.toast.ToastUtils

import l0.d0_2
import l0.l_2
import l0.m_2
import l0.n_2
import l0.q_2

import com.google.firebase.crashlytics.FirebaseCrashlytics as AppLogger

class LoginDialog : BaseDialogFragment<DialogLoginBinding, LoginViewModel>() {

    private val logger = TaggedLogger(LoginDialog::class.java.simpleName)
    internal lateinit var googleLoginHelper: GoogleLoginHelper
    lateinit var callbackManager: l_2
    private var dismissed: Boolean = false

    interface DismissListener {
        fun onLoginDismissed(drawGold: Int)
    }

    private var listener: DismissListener? = null

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.dialog_login

    override fun getDialogStyle() = 1
    override fun getDialogTheme() = -1

    override fun shouldShowToolbar() = false

    override fun bindViews() {
        parentFragment.let {
            if (it is DismissListener) {
                listener = it
            }
        }

        binding.btnGoogle.setOnClickListener(LoginClickListener(this, 0))
        binding.btnFacebook.setOnClickListener(DebouncedClickListener(g_2(this), 1000L))
        binding.btnClose.setOnClickListener(DebouncedClickListener(LoginClickListener(this, 1), 1000L))
    }

    override fun setupLogin() {
        callbackManager = com.facebook.internal.e_2()

        val loginManager = v_2.b.a()
        val manager = callbackManager
        val facebookCallback = object : n_2<com.facebook.login.x_2> {
            override fun a(error: q_2) {
                val bundle = Bundle()
                bundle.putString("errmsg", error.message)
                analytics.logEvent("FaceBook登录授权失败", bundle)
                hideLoading()
                logger.error(error.message)
                ToastUtils.showToast(resources.getString(R.string.network_err) + " : " + error.message)
                if (error is m_2) {
                    // Clear the stored Facebook session after an authorization error
                    val tokenCompanion = com.facebook.a_2.n
                    if (tokenCompanion.b() != null) {
                        val currentLoginManager = v_2.b.a()
                        tokenCompanion.d(null)
                        com.facebook.b_2.a(null)
                        d0_2.e(null)
                        val editor: SharedPreferences.Editor = currentLoginManager.a.edit()
                        editor.putBoolean("express_login_allowed", false)
                        editor.apply()
                    }
                }
            }

            override fun onCancel() {
                analytics.logEvent("FaceBook登录授权取消", null)
                hideLoading()
            }

            override fun onSuccess(loginResult: com.facebook.login.x_2) {
                analytics.logEvent("FaceBook登录授权成功", null)
                val accessToken = loginResult.a
                logger.debug("Access Token : " + accessToken.g)
                val parameters = Bundle()
                parameters.putString("fields", "id,name,short_name,picture.type(large),email")
                val request = com.facebook.c_2.j.i(loginResult.a) { `object`, _ ->
                    val id: String? = `object`?.getString("id")
                    val name: String? = `object`?.getString("name")
                    val picture: String? = `object`?.getJSONObject("picture")?.getJSONObject("data")?.getString("url")
                    val email: String? = `object`?.getString("email")
                    viewModel.loginWithThirdParty("facebook", "$id", name, picture, email)
                }
                request.d = parameters
                request.d()
            }
        }
        if (manager !is com.facebook.internal.e_2) {
            throw q_2("Unexpected CallbackManager, please use the provided Factory.")
        }
        manager.a.put(com.facebook.internal.e_2.c_2.Login.b(), u_2(loginManager, facebookCallback))

        googleLoginHelper = GoogleLoginHelper(requireActivity(), this@LoginDialog)
        googleLoginHelper.callback = object : GoogleLoginHelper.GoogleLoginCallback {
            override fun onSuccess(account: GoogleSignInAccount) {
                analytics.logEvent("Google登录授权成功", null)
                logger.debug("googleLoginHelper:  $account")
                viewModel.loginWithThirdParty("google", "${account.id}",
                    account.displayName, account.photoUrl?.toString(), account.email)
            }

            override fun onCancel() {
                analytics.logEvent("Google登录授权取消", null)
                hideLoading()
            }

            override fun onError(msg: String) {
                val bundle = Bundle()
                bundle.putString("reason", msg)
                analytics.logEvent("Google登录授权失败", bundle)
                hideLoading()
            }
        }
    }

    override fun observeViewModel() {
        viewModel.events.loginFinished.observe(this) { code ->
            analytics.setUserId("${LoginSession.getInstance().user.homeId}")
            analytics.setUserProperty("user_name", LoginSession.getInstance().user.nickname)
            analytics.logEvent(FirebaseAnalytics.Event.LOGIN, null)
            hideLoading()
            if (code != null) {
                dismiss()
            } else {
                ToastUtils.showToast(resources.getString(R.string.network_err))
            }
        }
        viewModel.events.messageEvent.observe(this) { }
    }

    override fun onContextAttached(context: Context) {
        if (context is DismissListener) {
            listener = context
        }
    }

    val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9001) {
            val helper = googleLoginHelper
            if (requestCode == 9001) {
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    if (account != null) {
                        helper.callback?.onSuccess(account)
                    } else {
                        helper.callback?.onError("account invalid")
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                    AppLogger.getInstance().recordException(e)
                    Log.e("Login", "signInResult:failed [" + e.statusCode + "] " + e.statusMessage + ", " + e.message)
                    // 12501: the user cancelled the sign-in
                    if (e.statusCode == 12501) {
                        helper.callback?.onCancel()
                    } else {
                        helper.callback?.onError("[" + e.statusCode + "] " + e.statusMessage + ", " + e.message)
                    }
                }
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissed) {
            dismissed = true
            listener?.onLoginDismissed(viewModel.drawGold)
        }
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
