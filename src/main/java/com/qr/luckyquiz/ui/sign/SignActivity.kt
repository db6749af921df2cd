package com.qr.luckyquiz.ui.sign

import android.os.Bundle
import app.databinding.ActivitySignBinding
import app.dialog.RewardDialog
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.InterstitialAdHelper
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.support.RewardedAdManager
import ext.ErrorFormatter.clickWithTrigger
import base.BaseActivity
import sign.SignEventObserver
import sign.SignObserver
import sign.SignViewModel
import kotlin.random.Random

class SignActivity : BaseActivity<ActivitySignBinding, SignViewModel>(), RewardDialog.RewardListener {

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.activity_sign

    override fun getVariableId(): Int = 1

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }

        // Taps within 3000 ms of each other are dropped. Sign info is requested only while
        // isSign() returns 0.
        binding.tvSign.clickWithTrigger(3000) {
            if (LoginSession.getInstance().getUser().isSign == 0) {
                viewModel.requestSignInfo()
            }
        }

        // 设置奖励提示文字的超链接
        val tipsText = getString(R.string.sign_month)

        val spannableString = android.text.SpannableString(tipsText)
        // 查找 "30000" 并设置可点击的 span
        val amountText = "30000"
        // The span is applied only if the localized string contains the literal "30000".
        // Translations that write the amount differently show plain text.
        val startIndex = tipsText.indexOf(amountText)
        if (startIndex != -1) {
            val endIndex = startIndex + amountText.length
            spannableString.setSpan(ColorLinkSpan(), startIndex, endIndex, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        binding.tvTips.text = spannableString
        // A ClickableSpan only gets touch events with LinkMovementMethod. Because onClick does
        // nothing, the span's only visible effect is the colour.
        binding.tvTips.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    override fun observeData() {
        // 观察签到数据
        viewModel.events.signedEvent.observe(this, SignObserver(this, 0))

        viewModel.events.extraEvent.observe(this, SignEventObserver(this, 0))

        viewModel.events.signPrideEvent.observe(this, SignObserver(this, 1))

        viewModel.events.goldDrawEvent.observe(this, SignEventObserver(this, 1))

    }

    /**
     * Loads the current week's sign data: on opening, and again when asked.
     */
    override fun loadData() {
        viewModel.request(viewModel.signApi.getSignList(), 2131362801)
    }

    /**
     * 刷新签到数据
     */
    override fun onRewardClosed() {
        // After the reward dialog closes, the current week's sign data is reloaded so the calendar
        // shows the claim.
        loadData()
    }

    /**
     * 金币超链接Span
     */
    private class ColorLinkSpan : android.text.style.ClickableSpan() {
        override fun onClick(widget: android.view.View) {
            // 点击不做处理
        }

        override fun updateDrawState(ds: android.text.TextPaint) {
            ds.color = android.graphics.Color.parseColor("#FFFFCA3A")
            ds.isUnderlineText = false
        }
    }

    private object NoOpCallback : Function1<Int, Unit> {
        override operator fun invoke(any: Int) {}
    }

   /*----- 广告回调(开始) -----*/
    /**
     * 奖励弹窗：领取二倍奖励回调
     */
    override fun onRewardDoubled(index: Int, gold: Int) {
        // A result of 1 means the rewarded ad completed. Only then is the doubled reward
        // requested, with type 9.
        val adManager = RewardedAdManager(RewardedAdManager.AdPlacement.SignInVideo, this, { result: Int ->
            if (result == 1) {
                viewModel.request(viewModel.signApi.doubleGold(9, gold, index), 2131362802)
            }
        })
        adManager.requestCount = 1
        // The ad is loaded only while the page is alive. Otherwise the callback gets 0 and no
        // reward is requested.
        if (!isFinishing) {
            val activity = adManager.activity!!
            if (!activity.isDestroyed) {
                adManager.scene = "SignInVideo"
                val observable = adManager.adApi.fetchAd(adManager.scene)
                adManager.loadAd(observable, R.id.ad_slot_request)
                return
            }
        }
        // 页面不可用时直接回调失败
        adManager.finishCallback(0)
    }

    /**
     * 奖励弹窗：立即领取回调
     */
    override fun onRewardClaimed(index: Int, gold: Int) {
        // 普通领取 - 按概率关闭时请求插屏广告
        if (gold > 0) {
            var doubleCloseInsert = LoginSession.getInstance().getUser().doubleCloseInsert
            // nextInt(0, 100) returns 0..99, so doubleCloseInsert works as a percentage. For
            // example, 30 gives a 30% chance, 0 never fires and 100 always fires.
            val randomValue = Random.nextInt(0, 100)
            if (randomValue < doubleCloseInsert) {
                InterstitialAdHelper.getInstance().loadInterstitial(this,"doubleClose",101,"YOUR_AD_SLOT_ID", NoOpCallback)
            }

        }
    }



}
