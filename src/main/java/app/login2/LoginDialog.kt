/*
 * Shows a dialog offering Google and Facebook sign-in and turns either provider's account data
 * into one view-model call, loginWithThirdParty. setupLogin registers the Facebook callback on a
 * new CallbackManager and attaches the Google callback to a GoogleLoginHelper. onActivityResult
 * sends request code 9001 to the Google branch and every other code to the Facebook manager, so
 * setupLogin must run before any result arrives. The backend outcome returns through the
 * loginFinished LiveData observed here, which dismisses the dialog on success. On dismissal, the
 * listener taken from the parent fragment or the host context receives the view model's drawGold
 * once.
 */
package app.login2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log

import base.BaseDialogFragment

import com.facebook.login.g_2
import com.facebook.login.LoginResult
import com.facebook.login.LoginManager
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

import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.internal.CallbackManagerImpl

import com.google.firebase.crashlytics.FirebaseCrashlytics

class LoginDialog : BaseDialogFragment<DialogLoginBinding, LoginViewModel>() {

    private val logger = TaggedLogger(LoginDialog::class.java.simpleName)
    internal lateinit var googleLoginHelper: GoogleLoginHelper
    lateinit var callbackManager: CallbackManager
    /**
     * Guards onDismiss so the listener is told at most once, even if onDismiss runs again.
     */
    private var dismissed: Boolean = false

    interface DismissListener {
        fun onLoginDismissed(drawGold: Int)
    }

    /**
     * Set in bindViews from the parent fragment or in onContextAttached from the context; each may
     * overwrite the other, so the last assignment wins.
     */
    private var listener: DismissListener? = null

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.dialog_login

    override fun getDialogStyle() = 1
    override fun getDialogTheme() = -1

    override fun shouldShowToolbar() = false

    override fun bindViews() {
        // When parentFragment is null or doesn't implement the interface, listener keeps whatever
        // onContextAttached gave it.
        parentFragment.let {
            if (it is DismissListener) {
                listener = it
            }
        }

        // Google gets the plain listener, while Facebook and close are wrapped in
        // DebouncedClickListener with a 1000 ms argument.
        binding.btnGoogle.setOnClickListener(LoginClickListener(this, 0))
        binding.btnFacebook.setOnClickListener(DebouncedClickListener(g_2(this), 1000L))
        binding.btnClose.setOnClickListener(DebouncedClickListener(LoginClickListener(this, 1), 1000L))
    }

    override fun setupLogin() {
        // Non-Google activity results are forwarded to this manager, and it in turn invokes
        // facebookCallback.
        callbackManager = CallbackManager.Factory.create()

        val loginManager = LoginManager.getInstance()
        val manager = callbackManager
        val facebookCallback = object : FacebookCallback<LoginResult> {
            override fun onError(error: FacebookException) {
                val bundle = Bundle()
                bundle.putString("errmsg", error.message)
                analytics.logEvent("FaceBook登录授权失败", bundle)
                hideLoading()
                logger.error(error.message)
                ToastUtils.showToast(resources.getString(R.string.network_err) + " : " + error.message)
                if (error is FacebookAuthorizationException) {
                    // Clear the stored Facebook session after an authorization error
                    val tokenCompanion = AccessToken.getCurrentAccessToken()
                    // Runs only when a current token exists; otherwise nothing is cleared and the
                    // express-login preference is left unchanged.
                    if (tokenCompanion != null) {
                        val currentLoginManager = LoginManager.getInstance()
                        AccessToken.setCurrentAccessToken(null)
                        AuthenticationToken.setCurrentAuthenticationToken(null)
                        Profile.setCurrentProfile(null)
                        val editor: SharedPreferences.Editor = requireContext().getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE).edit()
                        editor.putBoolean("express_login_allowed", false)
                        editor.apply()
                    }
                }
            }

            // Cancelling only hides the loading indicator, with no toast, unlike onError.
            override fun onCancel() {
                analytics.logEvent("FaceBook登录授权取消", null)
                hideLoading()
            }

            // Login isn't finished here. The token only feeds a Graph "me" request, and the
            // backend login starts in that request's callback, so the loading indicator stays up
            // until loginFinished fires.
            override fun onSuccess(loginResult: LoginResult) {
                analytics.logEvent("FaceBook登录授权成功", null)
                val accessToken = loginResult.accessToken
                logger.debug("Access Token : " + accessToken.token)
                val parameters = Bundle()
                // Asks for the large picture; its URL is read below from picture.data.url in the
                // reply.
                parameters.putString("fields", "id,name,short_name,picture.type(large),email")
                // Runs when the request completes. A null reply object leaves every field null,
                // and the backend login is still called.
                val request = GraphRequest.newMeRequest(loginResult.accessToken) { `object`, _ ->
                    val id: String? = `object`?.getString("id")
                    val name: String? = `object`?.getString("name")
                    val picture: String? = `object`?.getJSONObject("picture")?.getJSONObject("data")?.getString("url")
                    val email: String? = `object`?.getString("email")
                    viewModel.loginWithThirdParty("facebook", "$id", name, picture, email)
                }
                request.parameters = parameters
                request.executeAsync()
            }
        }
        // Rejects any CallbackManager that isn't a CallbackManagerImpl, throwing before the
        // callback is registered.
        if (manager !is CallbackManagerImpl) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
        loginManager.registerCallback(manager, facebookCallback)

        // The client is built from the host activity, but the sign-in result comes back through
        // this fragment's onActivityResult.
        googleLoginHelper = GoogleLoginHelper(requireActivity(), this@LoginDialog)
        googleLoginHelper.callback = object : GoogleLoginHelper.GoogleLoginCallback {
            override fun onSuccess(account: GoogleSignInAccount) {
                analytics.logEvent("Google登录授权成功", null)
                logger.debug("googleLoginHelper:  $account")
                // Mirrors the Facebook path: provider name, id as text, display name, photo URL
                // and email go to the same view-model call.
                viewModel.loginWithThirdParty("google", "${account.id}",
                    account.displayName, account.photoUrl?.toString(), account.email)
            }

            override fun onCancel() {
                analytics.logEvent("Google登录授权取消", null)
                hideLoading()
            }

            // Records the reason in analytics and hides loading, but shows no toast, unlike the
            // Facebook error path.
            override fun onError(msg: String) {
                val bundle = Bundle()
                bundle.putString("reason", msg)
                analytics.logEvent("Google登录授权失败", bundle)
                hideLoading()
            }
        }
    }

    override fun observeViewModel() {
        // The value is drawGold on success and null on any failed request, so null is the only
        // failure signal; a drawGold of 0 still counts as success.
        viewModel.events.loginFinished.observe(this) { code ->
            hideLoading()
            if (code != null) {
                // The view model fills the session before posting, so the id and nickname set here
                // belong to the new user.
                analytics.setUserId("${LoginSession.getInstance().user.homeId}")
                analytics.setUserProperty("user_name", LoginSession.getInstance().user.nickname)
                analytics.logEvent(FirebaseAnalytics.Event.LOGIN, null)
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

    /**
     * Lazy because requireContext only works once the fragment is attached; its first use is
     * inside a callback.
     */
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
                    // getResult throws ApiException when sign-in fails, so both cancellation and
                    // errors are handled in the catch.
                    val account = task.getResult(ApiException::class.java)
                    if (account != null) {
                        helper.callback?.onSuccess(account)
                    } else {
                        // A null account is reported as an error, not as a cancel.
                        helper.callback?.onError("account invalid")
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                    // Every failure, cancellations included, is sent to Crashlytics before it is
                    // sorted into cancel or error.
                    FirebaseCrashlytics.getInstance().recordException(e)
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
        // drawGold stays 0 unless a login response set it; for example, a dialog closed before
        // logging in reports 0.
        if (!dismissed) {
            dismissed = true
            listener?.onLoginDismissed(viewModel.drawGold)
        }
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
