/*
 * Scratch-card page: the user erases a ScratchView mask, and once erasing completes, the mask is
 * redrawn and a draw request goes out for selectedCardIndex. The card list is reloaded through
 * viewModel.scratch() on opening, after the reward dialog closes or is claimed, and after any
 * TipsDialog confirm other than 10002, which closes the page instead. Doubling a reward plays a
 * CardVideo rewarded ad first. After each reward path the scratch view is reset so it can be
 * scratched again. initView also sets up an optional interactive-card shortcut and a banner ad.
 */
package com.qr.luckyquiz.ui.task.scratch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.databinding.ActivityScratchBinding
import app.dialog.RewardDialog
import app.scratch.ScratchEventObserver
import app.scratch.ScratchObserver
import app.scratch.ScratchViewModel
import app.toast.ToastUtils
import base.BaseActivity as BaseMvvmActivity
import com.bumptech.glide.Glide
import com.facebook.internal.m0_2
import com.facebook.internal.n0_2
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.BannerAdManager
import com.qr.luckyquiz.support.InterstitialAdHelper
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.support.RewardedAdManager
import com.qr.luckyquiz.ui.task.ad_web.detail.AdWebViewActivity
import com.qr.luckyquiz.widget.ScratchView
import ext.ViewExt.clickWithTrigger
import app.dialog3.TipsDialog
import app.util.AdIdLoader
import kotlin.random.Random

/**
 * 刮刮卡页面
 */
class ScratchActivity : BaseMvvmActivity<ActivityScratchBinding,ScratchViewModel>(),
    RewardDialog.RewardListener, TipsDialog.TipsListener {


    override fun getLayoutId(bundle: Bundle?): Int = R.layout.activity_scratch

    override fun getVariableId(): Int = 1

    /**
     * Stays -1 until assigned; whatever value it holds when erasing completes is what drawCard
     * receives.
     */
    private var selectedCardIndex = -1 // 存储选中的卡片索引

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        binding.ivBack.setOnClickListener { finish() }

        binding.btnAction.setOnClickListener(m0_2(this))
        // Disabled, so taps on the card image are ignored.
        binding.ivCard.isEnabled = false  //不可点击

        // 初始化刮刮卡
        binding.scratchView.setOnTouchListener(n0_2.e)
        binding.scratchView.setEraserSize(100f)

        // 设置擦除完成监听器
        binding.scratchView.setEraseStatusListener(object : ScratchView.EraseStatusListener {
            override fun onCompleted(view: View?) {
                // 重新铺满遮罩层
                val scratchView = binding.scratchView
                val width = scratchView.width
                val height = scratchView.height
                // Uses the view's current size, so the new mask covers exactly its area;
                // Bitmap.createBitmap throws if either side is 0.
                scratchView.maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                scratchView.maskCanvas = Canvas(scratchView.maskBitmap)
                val rect = Rect(0, 0, width, height)
                // Filling the full rect with maskPaint leaves the card completely covered again.
                scratchView.maskCanvas.drawRect(rect, scratchView.maskPaint)
                scratchView.invalidate()
                scratchView.refreshMask()

                // 调用请求API-Card-Index
                viewModel.request(viewModel.getCardApi().drawCard(selectedCardIndex), 2131362011)
            }

            override fun onProgress(percent: Int) {

            }

            override fun onStart() {

            }
        })


        // 初始化交互式卡片
        if (TextUtils.isEmpty(LoginSession.getInstance().getUser().InteractiveCardLink)) {
            // TextUtils.isEmpty treats null and "" alike, so a missing link hides the shortcut.
            binding.layoutInteractive.visibility = android.view.View.GONE
        } else {
            binding.layoutInteractive.visibility = android.view.View.VISIBLE
            // 设置引导图标
            Glide.with(this)
                .asGif()
                .load(LoginSession.getInstance().getUser().InteractiveCardIcon)
                .into(binding.ivInteractiveIcon)

            // 设置引导图标点击事件
            binding.ivInteractiveIcon.clickWithTrigger {
                val intent = android.content.Intent(this, AdWebViewActivity::class.java)
                // Every "{gaid}" placeholder in the link is replaced with the string form of
                // AdIdLoader.adId before the page opens.
                intent.putExtra("KEY_URL", LoginSession.getInstance().getUser().InteractiveCardLink.replace("{gaid}", java.lang.String.valueOf(AdIdLoader.adId), false))
                intent.putExtra("status", 1)
                intent.putExtra("abcSS", 0)
                intent.putExtra("id", -1)
                intent.putExtra("gold", 0)
                startActivity(intent)
            }

            // 关闭按钮点击事件
            binding.ivInteractiveClose.clickWithTrigger {
                // Hiding is not stored; the next initView shows the shortcut again while the link
                // is non-empty.
                binding.layoutInteractive.visibility = android.view.View.GONE
            }
        }

        // Banner 广告
        BannerAdManager.instance.loadBanner(BannerAdManager.BannerPlacement.CardBanner,this,binding.flBannerAd)
    }

    override fun observeData() {
        // scratchResult gets both this ScratchObserver and the ScratchEventObserver below, so each
        // result reaches both.
        viewModel.liveData.scratchResult.observe(this, ScratchObserver(this, 0))
        viewModel.liveData.scratchReward.observe(this, ScratchEventObserver(this, 0))
        viewModel.liveData.goldDouble.observe(this, ScratchObserver(this, 1))
        viewModel.liveData.scratchResult.observe(this, ScratchEventObserver(this, 1))
    }

    override fun initParam() {}

    /**
     * Loads the cards on opening.
     */
    override fun loadData() {
        // viewModel.scratch() is the one reload call, shared with onRewardClosed, onRewardClaimed
        // and onConfirm.
        viewModel.scratch()
    }

    /**
     * 刷新刮卡数据
     */
    override fun onRewardClosed() {
        // 调用请求API-Card-List
        viewModel.scratch()
    }

    /**
     * 金币超链接Span
     */
    private class GoldLinkSpan : android.text.style.ClickableSpan() {
        override fun onClick(widget: android.view.View) {
            // 点击不做处理
        }

        override fun updateDrawState(ds: android.text.TextPaint) {
            ds.color = android.graphics.Color.parseColor("#FFF000")
            ds.isUnderlineText = false
        }
    }

    private var linkText: kotlin.String  = ""

    private class GoldLinkSpanAlt : android.text.style.ClickableSpan() {
        override fun onClick(widget: android.view.View) {
            // 点击不做处理
        }

        override fun updateDrawState(ds: android.text.TextPaint) {
            ds.color = android.graphics.Color.parseColor("#FFF000")
            ds.isUnderlineText = false
        }
    }




    override fun onRewardDoubled(gold: Int, cardNumber: Int) {
        // doubleGold is given 11, then cardNumber, then gold, the reverse of this method's
        // parameter order; any result other than 1 shows the failure toast.
        val adManager = RewardedAdManager(RewardedAdManager.AdPlacement.CardVideo, this, { result: Int ->
            if (result == 1) {
                viewModel.request(viewModel.getCardApi().doubleGold(11, cardNumber, gold), 2131362206)
            } else {
                ToastUtils.showToast(getString(R.string.ad_failed_tip))
            }
            // 无论成功失败都重置刮刮卡
            binding.scratchView.reset()
        })
        adManager.requestCount = 1
        // A finishing page or destroyed activity skips the fetch and reports 0 through
        // finishCallback.
        if (!isFinishing) {
            val activity = adManager.activity!!
            if (!activity.isDestroyed) {
                // scene is assigned first, because its value is the argument fetchAd receives.
                adManager.scene = "CardVideo"
                val observable = adManager.adApi.fetchAd(adManager.scene)
                adManager.loadAd(observable, R.id.ad_slot_request)
                return
            }
        }
        // 页面不可用时直接回调失败
        adManager.finishCallback(0)
    }

    /**
     * Reloads and resets first, then possibly shows an interstitial; the chance check runs only
     * when cardNumber is above 0.
     */
    override fun onRewardClaimed(gold: Int, cardNumber: Int) {
        // 刷新刮卡数据
        viewModel.scratch()
        // 重置刮刮卡
        binding.scratchView.reset()
        // 普通领取 - 按概率关闭时请求插屏广告
        if (cardNumber > 0) {
            var doubleCloseInsert = LoginSession.getInstance().getUser().doubleCloseInsert
            val randomValue = Random.nextInt(0, 100)
            // With doubleCloseInsert at 25, randomValue 0 to 24 passes, a 25 in 100 chance; a
            // value of 0 disables it.
            if (randomValue < doubleCloseInsert) {
                InterstitialAdHelper.getInstance().loadInterstitial(this,"doubleClose",101,"YOUR_AD_SLOT_ID", NoOpIntCallback)
            }

        }
    }

    override fun onConfirm(type: Int?) {
        // A null type fails this check and takes the reload branch.
        if (type == 10002) {
            // type 为 10002 时关闭页面
            finish()
        } else {
            // 否则刷新刮卡数据并重置刮刮卡
            viewModel.scratch()
            binding.scratchView.reset()
        }
    }


    /**
     * Given as loadInterstitial's Int callback; the value is ignored.
     */
    private object NoOpIntCallback : Function1<Int, Unit> {
        override operator fun invoke(gold: Int) {}
    }






}
