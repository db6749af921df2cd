/*
 * Launch screen that opens MainActivity only once two flags are both true: dataReady, set when
 * login succeeds, and adDone, which marks the app-open ad step as over. When a session already
 * exists, loadData hands off to the view model's navigateToMain; otherwise it passes a device UUID
 * to a DeviceInfoCallback to log in. initView sets adDone at once when the user turns app-open ads
 * off. Otherwise it schedules a delayed message on a LauncherHandler and gives the activity to an
 * ad callback. goToMainIfReady is the single exit and runs after each flag change seen here.
 */
package com.qr.luckyquiz.ui.launcher

import ads.AppOpenAdState
import android.app.Application
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import androidx.lifecycle.Observer
import com.qr.luckyquiz.R
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.bean.UserInfoBean
import com.qr.luckyquiz.support.DebouncedClickListener
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.support.TaggedLogger
import com.qr.luckyquiz.ui.main.MainActivity
import base.BaseActivity
import databinding.LauncherBinding
import splash.AppOpenCallback
import app.login.DeviceInfoCallback
import splash.LauncherHandler
import app.login.LoginViewModel
import app.util.DeviceIdentity
import app.util.SharedPrefs
import app.inappmessaging.worker.DispatchWorker

/**
 * 启动页
 */
class LauncherActivity : BaseActivity<LauncherBinding, LoginViewModel>() {
    var dataReady = false // 登录是否成功
    var adDone = false // 开屏广告是否结束
    var handler: Handler? = null
    val logger = TaggedLogger("LauncherActivity")
    /**
     * Starts at -1, but initApp replaces it with the extra's value: null when the intent has no
     * extras, and 0 when the extras lack the key. It is forwarded unchanged to MainActivity.
     */
    var goToType: Int? = -1
    /**
     * Delay before the message with what = messageWhat reaches the LauncherHandler.
     */
    val delayMillis: Long = 3000
    val messageWhat = 1

    override fun loadData() {
        if (LoginSession.getInstance().isLoggedIn) {
            viewModel.navigateToMain()
        } else {
            val application = viewModel.getApplication<Application>()
            val deviceIdentity = DeviceIdentity.getInstance()
            val callback = DeviceInfoCallback(viewModel, application)
            // 优先使用本地保存的 UUID
            val uuid = SharedPrefs.getString(application, "LUCKY_UUID")
            // A null or empty saved value falls back to fetchUuid, so the same callback is used
            // whichever source supplies the UUID.
            if (!TextUtils.isEmpty(uuid)) {
                callback.onReceiveValue(uuid)
            } else {
                deviceIdentity.fetchUuid(application, callback as ValueCallback<String>, null)
            }
        }
    }

    override fun initApp() {
        val bundle = intent.extras
        goToType = bundle?.getInt("goToType")
    }

    override fun initView() {
        // Retry reruns the whole of loadData, so a failed login can be tried again without leaving
        // the screen.
        binding.retryButton.setOnClickListener(DebouncedClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                loadData()
            }
        }))

        // 加下划线
        binding.titleText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)

        val bean: UserInfoBean? = LoginSession.getInstance().user
        // A null user takes the ad path, so only an explicit openScreenAds of 0 skips the ad step.
        if (bean != null && bean.openScreenAds == 0) {
            adDone = true
        } else {
            handler = LauncherHandler(this, Looper.myLooper()!!)
            handler?.sendEmptyMessageDelayed(messageWhat, delayMillis)
            val app = application as MyApplication
            //开屏广告已就绪则交给 appOpenAdManager，否则先保存回调
            if (AppOpenAdState.isReady) {
                val callback = AppOpenCallback(this, app)
                app.appOpenAdManager.updateData(callback)
            } else {
                val callback = DispatchWorker(this, app)
                AppOpenAdState.pendingCallback = callback
            }
        }
    }

    override fun observeData() {
        //监听登录结果
        viewModel.uiState.loginSuccess.observe(this, Observer { success ->
            if (success) {
                binding.retryButton.visibility = View.INVISIBLE
                // The flag is set before the check, so navigation happens here only if adDone is
                // already true; otherwise it waits for the next call.
                dataReady = true
                goToMainIfReady()
            } else {
                binding.retryButton.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Finishing after startActivity removes the launcher, so pressing back from MainActivity does
     * not return to it.
     */
    fun goToMainIfReady() {
        if (dataReady && adDone) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("goToType", goToType)
            startActivity(intent)
            finish()
        }
    }

    override fun getNavigationMode(): Int
        = 1

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_launcher
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
