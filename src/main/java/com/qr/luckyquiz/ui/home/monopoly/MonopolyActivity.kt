/*
 * Hosts a web-based monopoly board game in a WebView and links it to native dialogs, rewarded
 * videos and server requests. The page calls JsBridge, exposed as "jsObj". callInit and callStep
 * start requests through RecordViewModel, whose LiveData results go to MonopolyDataObserver and
 * MonopolyResultObserver, both constructed with this activity. The public fields earnedGold,
 * currentGold, resultState, helpContent and totalSteps are what callResult and the dialog
 * callbacks read. Dialog listener callbacks then confirm, advance by a chosen step count, show a
 * reward dialog, or play a rewarded video to request a doubled reward.
 */
package com.qr.luckyquiz.ui.home.monopoly

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.BannerAdManager
import com.qr.luckyquiz.support.InterstitialAdHelper
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.support.RewardedAdManager
import com.qr.luckyquiz.ui.task.ad_web.detail.AdWebViewActivity
import app.databinding.ActivityMonopolyBinding
import ext.ViewExt.clickWithTrigger as singleClick
import app.dialog3.MonopolyBoxDialog
import app.dialog3.MonopolyEnergypointDialog
import app.dialog3.MonopolyRuleDialog
import base.BaseActivity as BaseMvvmActivity
import listpage.ListPageFragment
import app.dialog.RewardDialog
import stepcount.StepCountFragment as StepCountDialog
import app.toast.ToastUtils
import app.util.DimenUtil
import app.util.AdIdLoader
import viewmodel.MonopolyDataObserver
import viewmodel.MonopolyResultObserver
import viewmodel.RecordViewModel
import kotlin.random.Random

class MonopolyActivity : BaseMvvmActivity<ActivityMonopolyBinding, RecordViewModel>(),
    MonopolyEnergypointDialog.Listener, MonopolyBoxDialog.Listener, StepCountDialog.Listener, RewardDialog.RewardListener {

    var earnedGold: Int = ZERO

    var currentGold: Int = ZERO

    /**
     * Stays -1 until changed from outside; -1 matches no branch in callResult, so nothing is
     * shown.
     */
    var resultState: Int = -1

    var helpContent: String = ""

    var pendingStep: Int = -1

    /**
     * Stays -1 until changed from outside, and is passed unchanged to RewardDialog and
     * doubleReward.
     */
    var totalSteps: Int = -1

    /**
     * Created with the default constructor on the thread building the activity; it is used only to
     * delay the step request in onStepSelected.
     */
    val handler = Handler()

    companion object {
        private const val ZERO = 0

        /** Read by the page-data runnables (DispatchRunnable kinds 21 to 23); no request uses it. */
        const val requestCode = ZERO
    }

    override fun getLayoutResId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_monopoly
    }

    override fun getTitleMode(): Int {
        return 1
    }

    override fun setupWebView() {
        // Before Android 9 a fixed 10dp spacer is used; from Android 9 on, the real status bar
        // height sizes the spacer above the page.
        val statusBarHeight = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
            DimenUtil.dpToPx(10f)
        }else{
            ImmersionBar.getStatusBarHeight(this)
        }
        binding.viewStatusBar.layoutParams.height = statusBarHeight

        binding.webview.apply {
            // An exception while configuring the WebView is printed and ignored, and the rest of
            // setup still runs.
            try {
                settings.apply {
                    setSupportMultipleWindows(true)
                    blockNetworkLoads = false
                    javaScriptEnabled = true
                    pluginState = WebSettings.PluginState.ON
                    allowContentAccess = true
                    databaseEnabled = true
                    domStorageEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    setSupportZoom(true)
                    displayZoomControls = false
                    allowFileAccess = false
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    blockNetworkImage = false
                    javaScriptCanOpenWindowsAutomatically = true
                    setRenderPriority(WebSettings.RenderPriority.HIGH)
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }
                isVerticalScrollBarEnabled = false
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                isFocusable = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar hides once progress passes 70: at 71 it is gone, at 70 it still shows.
                binding.progressBar.visibility = if (newProgress > 70) View.GONE else View.VISIBLE
            }
        }

        // Registered before loadUrl so the page's script can reach jsObj from its first load.
        binding.webview.addJavascriptInterface(JsBridge(), "jsObj")
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.webview.loadUrl(LoginSession.getInstance().getUser().monopolyUrl)

        // TextUtils.isEmpty treats null and "" alike, so the floating entry shows only when a
        // non-empty link is set.
        if (TextUtils.isEmpty(LoginSession.getInstance().getUser().InteractiveMonopolyLink)) {
            binding.flInteractive.visibility = View.GONE
        } else {
            binding.flInteractive.visibility = View.VISIBLE
            Glide.with(this)
                .asDrawable()
                .load(LoginSession.getInstance().getUser().InteractiveMonopolyIcon)
                .into(binding.ivInteractive)

            binding.ivInteractive.singleClick {
                val intent = Intent(this@MonopolyActivity, AdWebViewActivity::class.java).apply {
                    // Every "{gaid}" in the link is replaced with the string form of
                    // AdIdLoader.adId before the link opens in AdWebViewActivity.
                    putExtra("KEY_URL",
                        LoginSession.getInstance().getUser().InteractiveMonopolyLink.replace("{gaid}", AdIdLoader.adId.toString())
                    )
                    putExtra("status", 1)
                    putExtra("abcSS", 0)
                    putExtra("id", -1)
                    putExtra("gold", 0)
                }
                startActivity(intent)
            }

            binding.ivInteractiveClose.singleClick {
                binding.flInteractive.visibility = View.GONE
            }
        }

        BannerAdManager.instance.loadBanner(BannerAdManager.BannerPlacement.MonolopyBanner, this, binding.flBanner)

    }

    override fun observeViewModel() {
        // The same two observer classes each serve two streams, told apart only by the second
        // constructor argument, 0 or 1.
        viewModel.liveData.infoData.observe(this, MonopolyDataObserver(this, 0))
        viewModel.liveData.stepData.observe(this, MonopolyResultObserver(this, 0))
        viewModel.liveData.moveData.observe(this, MonopolyDataObserver(this, 1))
        viewModel.liveData.rewardData.observe(this, MonopolyResultObserver(this, 1))
    }

    inner class JsBridge {

        @JavascriptInterface
        @Suppress("unused")
        fun callCommon(type: String) = runOnUiThread {

            when(type){

                "help" -> {
                    val dialog = MonopolyRuleDialog()
                    val bundle = Bundle()
                    bundle.putString("PARAM_TITLE", getString(R.string.monopoly_help_title))
                    // helpContent is empty until set, in which case the rule dialog opens with no
                    // body text.
                    bundle.putString("PARAM_CONTENT", helpContent)
                    bundle.putString("PARAM_BTTXT", getString(R.string.t1503))
                    bundle.putInt("PARAM_TYPE", 0)
                    dialog.arguments = bundle
                    dialog.showDialog(supportFragmentManager)
                }
                "reward" -> {
                    ListPageFragment().showDialog(supportFragmentManager)
                }
                "gold" -> {
                    val dialog = MonopolyEnergypointDialog()
                    val bundle = Bundle()
                    bundle.putInt("PARAM_GOLD", currentGold)
                    dialog.arguments = bundle
                    dialog.showDialog(supportFragmentManager)
                }
                "video" -> {
                    // A callback value of 1 requests the energy reward. Any other value, including
                    // the 0 sent below when the activity is finishing or destroyed, shows a
                    // failure toast.
                    val rewardedAdManager = RewardedAdManager(RewardedAdManager.AdPlacement.MonopolyEnergyVideo, this@MonopolyActivity, { success ->
                        if (success == 1) {
                            viewModel.request(viewModel.monopolyApi().energyReward(), R.id.MonopolyPresenter)
                        } else {
                            ToastUtils.showToast(getString(R.string.monopoly_video_failed))
                        }

                    })
                    rewardedAdManager.requestCount = 1
                    // Fetch the video only while the activity is alive, else report failure
                    if (!isFinishing && !rewardedAdManager.activity!!.isDestroyed) {
                        rewardedAdManager.scene = "MonopolyEnergyVideo"
                        val request = rewardedAdManager.adApi.fetchAd(rewardedAdManager.scene)
                        rewardedAdManager.loadAd(request, R.id.ad_slot_request)
                    } else {
                        rewardedAdManager.finishCallback(0)
                    }

                }
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun callInit(){
            // Unlike callCommon and callResult, this does not switch to the UI thread; it only
            // starts a request.
            viewModel.request(viewModel.monopolyApi().initGame(), R.id.MonopolyPresenterReceived)
        }

        @JavascriptInterface
        @Suppress("unused")
        fun callResult() = runOnUiThread {
            // resultState picks the reaction: 2 shows the reward dialog, 4 a gold toast, 5 the box
            // dialog, 6 the step picker, and 7 reloads the page. Any other value shows nothing.
            when(resultState){
                2 -> RewardDialog.newInstance(ZERO, earnedGold, 7, totalSteps, getString(R.string.t1503)).showDialog(supportFragmentManager)
                5 -> {
                    val dialog = MonopolyBoxDialog()
                    val bundle = Bundle()
                    bundle.putInt("PARAM_GOLD", earnedGold)
                    dialog.arguments = bundle
                    dialog.showDialog(supportFragmentManager)
                }
                4 -> ToastUtils.showToast(resources.getString(R.string.monopoly_gold_toast, earnedGold))
                6 -> StepCountDialog().showDialog(supportFragmentManager)
                7 -> runOnUiThread { binding.webview.reload() }
            }
        }

        @JavascriptInterface
        @Suppress("unused")
        fun callStep(){
            // The page's own step request passes 0, while onStepSelected passes the positive count
            // picked in the step dialog.
            viewModel.step(ZERO)
        }
    }

    override fun onRewardClaimed(rewardType: Int, amount: Int) {
        // With a positive amount, an interstitial is requested with a doubleCloseInsert percent
        // chance. For example, with a rate of 30, nextInt yields 0 to 99 and only 0 to 29 pass; a
        // rate of 0 never passes.
        if (amount > 0) {
            val rate = LoginSession.getInstance().getUser().doubleCloseInsert
            if (Random.nextInt(0, 100) < rate) {
                InterstitialAdHelper.getInstance().loadInterstitial(this, "doubleClose", 101, "YOUR_PLACEMENT_ID") {}
            }
        }
    }

    override fun onRewardDoubled(rewardType: Int, amount: Int) {
        // Same video flow as the "video" bridge case, but success requests doubleReward with
        // earnedGold and totalSteps, and the reply is routed to MonopolyPresenterStep.
        val rewardedAdManager = RewardedAdManager(RewardedAdManager.AdPlacement.MonopolyRewardVideo, this@MonopolyActivity, { success ->
            if (success == 1) {
                viewModel.request(viewModel.monopolyApi().doubleReward(20, earnedGold, totalSteps), R.id.MonopolyPresenterStep)
            } else {
                ToastUtils.showToast(getString(R.string.monopoly_video_failed))
            }

        })
        rewardedAdManager.requestCount = 1
        // Fetch the video only while the activity is alive, else report failure
        if (!isFinishing && !rewardedAdManager.activity!!.isDestroyed) {
            rewardedAdManager.scene = "MonopolyRewardVideo"
            val request = rewardedAdManager.adApi.fetchAd(rewardedAdManager.scene)
            rewardedAdManager.loadAd(request, R.id.ad_slot_request)
        } else {
            rewardedAdManager.finishCallback(0)
        }
    }

    override fun onConfirm() {
        // The reply is routed under the same MonopolyPresenter id as the energy reward request.
        viewModel.request(viewModel.monopolyApi().confirm(), R.id.MonopolyPresenter)
    }

    override fun onStepSelected(step: Int) {
        // A step of zero or less is ignored. Otherwise the progress bar shows at once and the step
        // request runs 500 ms later through handler.
        if (step > 0) {
            runOnUiThread {
                binding.progressBar.visibility = View.VISIBLE
            }

            // 延迟 0.5 秒（500ms），然后执行 块内的代码
            handler.postDelayed({

                viewModel.step(step)

            }, 500)
        }
    }

    override fun onBoxReward(gold: Int) {
        // Shows the same reward dialog as resultState 2, but with the box's gold instead of
        // earnedGold.
        RewardDialog.newInstance(ZERO, gold, 7, totalSteps, getString(R.string.t1503)).showDialog(supportFragmentManager)
    }


}
