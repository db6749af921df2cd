/*
 * Wheel-of-fortune screen. loadData requests a refresh, and observeData sends lottery info, draw
 * results and spin results to LotteryDataObserver and LotteryErrorObserver, using modes 0, 1 and
 * 2. Tapping the wheel spins it to targetIndex when chanceCount is positive. When the rotation
 * ends, a spin request is sent, and for ad draws it may first need a rewarded video. canSpin stops
 * spins from overlapping: it is cleared on tap and set back on a refused spin, a failed ad or a
 * claimed reward. As a RewardDialog listener, the activity can send a draw request again after a
 * rewarded video, or show an interstitial by chance.
 */
package com.qr.luckyquiz.ui.lottery

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import ext.ViewExt.clickWithTrigger as setDebouncedClick
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.CountDownHelper
import com.qr.luckyquiz.support.InterstitialAdHelper
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.support.NativeAdHelper
import com.qr.luckyquiz.support.RewardedAdManager
import com.qr.luckyquiz.ui.task.ad_web.detail.AdWebViewActivity
import base.BaseActivity as BaseMvvmActivity
import databinding.LotteryBinding
import app.dialog3.TipsDialog
import app.dialog.RewardDialog
import spin.LotteryDataObserver
import spin.LotteryErrorObserver
import spin.LotteryViewModel
import app.toast.ToastUtils
import app.util.AdIdLoader
import app.util.DimenUtil
import wheel.WheelRotateListener as RotateListener
import kotlin.random.Random

/**
 * 抽奖
 */
class LotteryActivity : BaseMvvmActivity<LotteryBinding, LotteryViewModel>(),
    RewardDialog.RewardListener {
    init {
        Handler()
    }

    var drawState = 0 // 0表示：免费抽奖，1表示：广告抽奖
    var drawAdMode = 0 // 广告抽奖时为1则先播放激励视频
    var chanceCount = 0 // 剩余转盘抽奖次数
    var targetIndex = -1 // 转盘目标位置，默认是-1
    /**
     * Lock for the wheel. It is false from the tap until a refusal, a failed ad or a claimed
     * reward sets it back, so a second tap in that time is ignored.
     */
    var canSpin = true
    /**
     * Shown as the body of the TipsDialog opened from tvRule.
     */
    var ruleText = "" //转盘规则
    val countDownTimer: CountDownHelper by lazy {
        // Ticks every 1000 ms. LotteryCountdownListener shows each tick in binding.tvCountdown and reloads
        // lottery info when the countdown finishes.
        CountDownHelper(1000, 1000, LotteryCountdownListener(this))
    }

    /**
     * Plays a DrawVideo rewarded ad. A result of 1 sends drawRequest(10, drawSign,
     * drawIntegralAmount) under api_lottery. Any other result makes the wheel tappable again and
     * shows watch_ad_failed.
     */
    override fun onRewardDoubled(
        drawIntegralAmount: Int,
        drawSign: Int
    ) {
        val adManager = RewardedAdManager(RewardedAdManager.AdPlacement.DrawVideo, this, {
            if (it == 1) {
                viewModel.request(
                    viewModel.repository.drawRequest(
                        10,
                        drawSign,
                        drawIntegralAmount
                    ), R.id.api_lottery
                )
            } else {
                canSpin = true
                ToastUtils.showToast(getString(R.string.watch_ad_failed))
            }
        })
        adManager.requestCount = 1
        // When the activity is finishing or destroyed, no ad is loaded and finishCallback is
        // called with 0 instead.
        if (!isFinishing && !adManager.activity!!.isDestroyed) {
            adManager.scene = "DrawVideo"
            adManager.loadAd(adManager.adApi.fetchAd(adManager.scene), R.id.ad_slot_request)
        } else {
            adManager.finishCallback(0)
        }
    }

    /**
     * Makes the wheel tappable again. For a positive drawSign, it shows a doubleClose interstitial
     * with a chance of doubleCloseInsert percent. Random.nextInt(0, 100) yields 0..99, so a weight
     * of 30 passes on 30 of 100 values, 0 never passes, and 100 or more always passes.
     */
    override fun onRewardClaimed(
        drawIntegralAmount: Int,
        drawSign: Int
    ) {
        canSpin = true
        if (drawSign > 0) {
            val bean = LoginSession.getInstance().user
            val weight = bean.doubleCloseInsert
            val random = Random.nextInt(0, 100)
            if (random < weight) {
                //加载插屏广告
                InterstitialAdHelper.getInstance()
                    .loadInterstitial(
                        this, "doubleClose", 101, "YOUR_AD_SLOT_ID"
                    ) {}
            }
        }
    }

    /**
     * Uses the same refresh request that LotteryCountdownListener sends when the countdown ends.
     */
    override fun loadData() {
        viewModel.request(viewModel.repository.refreshRequest(), R.id.api_refresh)
    }

    override fun onDestroy() {
        // Releases the native ad placed in binding.adContainer before the activity goes away.
        NativeAdHelper.getInstance().destroyNativeAd(binding.adContainer)
        super.onDestroy()
    }

    override fun initView() {
        // Below API 28 the status bar spacer gets a fixed 10dp height; from 28 on it uses the real
        // status bar height.
        if (Build.VERSION.SDK_INT < 28) {
            binding.statusBar.layoutParams.height = DimenUtil.dpToPx(10f)
        } else {
            binding.statusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }
        //返回
        binding.ivBack.setOnClickListener {
            finish()
        }
        //说明
        binding.tvRule.setDebouncedClick {
            val dialog = TipsDialog.newInstance(
                getString(R.string.rule_dsh),
                ruleText,
                getString(R.string.ok)
            )
            dialog.show(supportFragmentManager)
        }
        //开始旋转
        binding.wheelView.setDebouncedClick(2000) {
            if (canSpin) {
                canSpin = false
                // With no chances left the lock is released at once and a toast is shown, so the
                // wheel never spins without a chance.
                if (chanceCount > 0) {
                    binding.wheelView.spinTo(targetIndex)
                } else {
                    canSpin = true
                    ToastUtils.showToast(resources.getString(R.string.no_dial_chance))
                }
            }
        }
        //转盘旋转
        binding.wheelView.setRotateListener(object : RotateListener {
            override fun onRotating(valueAnimator: ValueAnimator) {
            }

            // The request uses targetIndex, not the index argument. In every branch the same
            // spinRequest(targetIndex, drawState) goes out under api_start_lottery; only drawState
            // 1 with drawAdMode 1 makes it wait for a rewarded video.
            override fun onRotateEnd(index: Int, des: String) {
                if (drawState == 1) {
                    if (drawAdMode == 1) {
                        val adManager = RewardedAdManager(
                            RewardedAdManager.AdPlacement.DrawVideo,
                            this@LotteryActivity,
                            {
                                if (it == 1) {
                                    viewModel.request(
                                        viewModel.repository.spinRequest(targetIndex, drawState),
                                        R.id.api_start_lottery
                                    )
                                } else {
                                    // A failed or skipped video cancels the draw and makes the
                                    // wheel tappable again.
                                    canSpin = true
                                    ToastUtils.showToast(getString(R.string.watch_ad_failed))
                                }
                            }
                        )
                        adManager.requestCount = 1
                        if (!isFinishing && !adManager.activity!!.isDestroyed) {
                            adManager.scene = "DrawVideo"
                            adManager.loadAd(adManager.adApi.fetchAd(adManager.scene), R.id.ad_slot_request)
                        } else {
                            adManager.finishCallback(0)
                        }
                    } else {
                        // With the video turned off, an ad-mode draw is sent at once, as a free one is.
                        viewModel.request(
                            viewModel.repository.spinRequest(targetIndex, drawState),
                            R.id.api_start_lottery
                        )
                    }
                } else {
                    // Free draws (drawState 0) are sent straight away with no ad.
                    viewModel.request(
                        viewModel.repository.spinRequest(targetIndex, drawState),
                        R.id.api_start_lottery
                    )
                }
            }
        })

        NativeAdHelper.getInstance()
            .loadNativeAd(
                5,
                this,
                binding.myTemplate,
                binding.csjAd,
                binding.adContainer,
                binding.nativeAdContainer,
                binding.adContainerMintegral
            )
        //交互抽奖
        if (TextUtils.isEmpty(LoginSession.getInstance().user.InteractiveLotteryLink)) {
            binding.rlInteractive.visibility = View.GONE
        } else {
            binding.rlInteractive.visibility = View.VISIBLE
            Glide.with(this)
                .load(LoginSession.getInstance().user.InteractiveLotteryIcon)
                .into(binding.ivInteractive)
            binding.ivInteractive.setDebouncedClick {
                val intent = Intent(
                    this@LotteryActivity,
                    AdWebViewActivity::class.java
                )
                // Replaces the {gaid} placeholder in the link with AdIdLoader.adId as text.
                val url: String = LoginSession.getInstance().user.InteractiveLotteryLink.replace(
                    "{gaid}",
                    AdIdLoader.adId.toString()
                )
                intent.putExtra("KEY_URL", url)
                intent.putExtra("status", 1)
                intent.putExtra("abcSS", 0)
                intent.putExtra("id", -1)
                intent.putExtra("gold", 0)
                startActivity(intent)
            }
            // Closing only hides the block on this screen; a new instance runs this check again.
            binding.ivInteractiveClose.setDebouncedClick {
                binding.rlInteractive.visibility =
                    View.GONE
            }
        }
    }

    override fun observeData() {
        // Mode 0 handles lottery info, mode 1 draw results and mode 2 spin results; each observer
        // gets the activity to update its state.
        viewModel.lotteryState.lotteryInfo.observe(this, LotteryDataObserver(this, 0))
        viewModel.lotteryState.lotteryInfoError.observe(this, LotteryErrorObserver(this, 0))
        viewModel.lotteryState.drawResult.observe(this, LotteryDataObserver(this, 1))
        viewModel.lotteryState.drawError.observe(this, LotteryErrorObserver(this, 1))
        viewModel.lotteryState.spinResult.observe(this, LotteryDataObserver(this, 2))
    }

    override fun getNavigationMode(): Int
        = 1

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_lottery
    }

    companion object {
        const val NO_TYPE = 0
    }
}
