/*
 * Runs a three-reel slot machine screen driven by SlotsViewModel. Opening the screen loads a
 * native ad and requests the slots config. The view model's config, prize and gold events are
 * routed to observers that update the screen. A debounced spin button picks a target row for each
 * reel from spinMode and spinPhase, offsets all three targets by a growing scrollStep, and
 * smooth-scrolls each reel to its target. Reward dialog callbacks either let the user spin again,
 * sometimes after an interstitial, or play a rewarded video and then request doubled gold using
 * resultA and resultB.
 */
package com.qr.luckyquiz.ui.task.slots

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import base.BaseActivity as BaseMvvmActivity
import click.CloseClickListener
import com.facebook.internal.n0_2
import com.facebook.login.g_2
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.Product
import com.qr.luckyquiz.support.CountDownHelper
import com.qr.luckyquiz.support.InterstitialAdHelper
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.support.NativeAdHelper
import com.qr.luckyquiz.support.RewardedAdManager
import com.qr.luckyquiz.ui.task.ad_web.detail.AdWebViewActivity
import com.qr.luckyquiz.widget.ScrollSpeedLinearLayoutManger
import databinding.SuperSlotsBinding
import app.dialog.RewardDialog
import ext.ViewExt
import kotlin.random.Random
import popup.LinkDialog
import app.slots.ActivityClickListener
import app.slots.ConsumeTouchListener
import app.slots.ProductAdapter
import app.slots.SlotsObserver
import app.slots.SlotsScrollListener
import app.slots.SlotsViewModel
import app.toast.ToastUtils
import unnamed.ChangeHandler
import app.util.AdIdLoader

/**
 * 超级老虎机界面。
 *
 * 业务逻辑通过 [SlotsViewModel] 驱动。
 */
class SuperSlotsActivity : BaseMvvmActivity<SuperSlotsBinding, SlotsViewModel>(),
    RewardDialog.RewardListener {

    // 第一列图片资源
    val slotIconsA = arrayOf(
        R.drawable.ic_product_a,
        R.drawable.ic_product_b,
        R.drawable.ic_product_c
    )
    // 第二列图片资源
    val slotIconsB = arrayOf(
        R.drawable.ic_product_b,
        R.drawable.ic_product_c,
        R.drawable.ic_product_a
    )
    // 第三列图片资源
    val slotIconsC = arrayOf(
        R.drawable.ic_product_c,
        R.drawable.ic_product_a,
        R.drawable.ic_product_b
    )

    /**
     * Holds one adapter per reel, in the same order as slotIconsA, B and C; each slot stays null
     * until initViews fills it.
     */
    val reelAdapters = arrayOfNulls<ProductAdapter>(3)

    /**
     * Holds the positions the three reels scroll to; extractResults first sets each one to a row
     * and then adds scrollStep.
     */
    var reelTarget1 = 1
    var reelTarget2 = 2
    var reelTarget3 = 0
    /**
     * Is added to every target, so each spin scrolls further down the list than the last: 30 on
     * the first spin, 60 on the second, and so on.
     */
    var scrollStep = 30
    @JvmField
    var resultA = 0
    @JvmField
    var resultB = -1
    /**
     * Cycles through 0, 1 and 2 in spin mode 2 to choose the reel pattern, and resets to 0 when it
     * reaches 3.
     */
    var spinPhase = 0
    @JvmField
    var spinMode = -1
    var handler = Handler()
    @JvmField
    var pendingText = ""

    override fun onRewardClaimed(nextValue: Int, rewardAmount: Int) {
        // The !! throws if machineNum holds no value; otherwise the button is re-enabled only
        // while the count is above zero.
        val machineCount = viewModel.machineNum.get()!!
        binding.spinButton.isEnabled = machineCount > 0
        if (rewardAmount > 0) {
            val maxVal = LoginSession.instance.user.doubleCloseInsert
            // Shows the interstitial with a chance of doubleCloseInsert percent. The random value
            // falls in 0 to 99, so a setting of 30 passes for 30 of the 100 outcomes.
            val randomValue = Random.nextInt(0, 100)
            if (randomValue < maxVal) {
                InterstitialAdHelper.getInstance().loadInterstitial(
                    this, "doubleClose",
                    101, "YOUR_AD_SLOT_ID", {}
                )
            }
        }
    }

    override fun onRewardDoubled(nextValue: Int, rewardAmount: Int) {
        // 播放老虎机激励视频，看完后调用抽奖接口
        val placement = RewardedAdManager.AdPlacement.SlotMachineVideo
        // Treats finished == 1 as a fully watched video; in both branches the spin button is
        // re-enabled afterwards.
        val rewardedAdManager = RewardedAdManager(placement, this, { finished ->
            if (finished == 1) {
                viewModel.subscribe(viewModel.slotsApi.doubleGold(13, resultA, resultB), R.id.adapterControl)
            } else {
                ToastUtils.showToast(getString(R.string.complete_video_failed))
            }
            binding.spinButton.isEnabled = true
        })
        rewardedAdManager.requestCount = 1
        // Requests the ad only while this screen is not finishing and the manager's activity is
        // not destroyed; otherwise it falls through to finishCallback(0).
        if (!isFinishing) {
            val adActivity = rewardedAdManager.activity
            if (!adActivity!!.isDestroyed) {
                rewardedAdManager.scene = "SlotMachineVideo"
                // The scene must be assigned first because it is read back as the argument to
                // fetchAd.
                val observable = rewardedAdManager.adApi.fetchAd(rewardedAdManager.scene)
                rewardedAdManager.loadAd(observable, R.id.ad_slot_request)
                return
            }
        }
        rewardedAdManager.finishCallback(0)
    }

    /**
     * 刷新广告
     */
    override fun refreshNativeAd() {
        // Passes every ad container to the helper so it can fill whichever one it uses.
        NativeAdHelper.getInstance().loadNativeAd(
            8, this, binding.myTemplate, binding.csjAd,
            binding.adContainer, binding.nativeAdContainer,
            binding.adContainerMintegral
        )
        // Also reloads the slots config, so loadData and RefreshAfterAdAction refresh the machine
        // as well as the ad.
        viewModel.subscribe(this.viewModel.slotsApi.getSlotsConfig(), R.id.recyclerViewMaterials)
    }

    override fun getLayoutResId(savedInstanceState: Bundle?): Int = R.layout.activity_super_slots

    /**
     * Loads the native ad and the machine on opening.
     */
    override fun loadData() {
        refreshNativeAd()
    }

    override fun getLayoutMode(): Int = 1

    override fun initViews() {
        // Scales the scroll factor with screen density; at a density of 3.0 the first reel gets
        // 3.0 × 0.18 = 0.54.
        fun createSlotLayoutManager(scrollSpeed: Float): ScrollSpeedLinearLayoutManger {
            val layoutManager = ScrollSpeedLinearLayoutManger(this)
            val displayMetrics = layoutManager.context.resources.displayMetrics
            layoutManager.scrollFactor = displayMetrics.density * scrollSpeed
            return layoutManager
        }

        // Gives each reel a different speed: 0.18, 0.2 and 0.22 times the density.
        val reelOneViewLayoutManager = createSlotLayoutManager(0.18f)
        val reelTwoViewLayoutManager = createSlotLayoutManager(0.2f)
        val reelThreeViewLayoutManager = createSlotLayoutManager(0.22f)

        binding.reelOne.layoutManager = reelOneViewLayoutManager
        binding.reelTwo.layoutManager = reelTwoViewLayoutManager
        binding.reelThree.layoutManager = reelThreeViewLayoutManager

        // 设置各列的触摸监听
        binding.reelTwo.setOnTouchListener(ConsumeTouchListener.slotsInstance)
        binding.reelOne.setOnTouchListener(n0_2.f)
        binding.reelThree.setOnTouchListener(ConsumeTouchListener.defaultInstance)

        // Sets how many rows Random picks from, matching the three products in each column.
        val slotRows = 3
        // Pairs each icon with its index within its own column, so the same drawable has a
        // different index on each reel.
        reelAdapters[0] = ProductAdapter(
            slotIconsA.indices.map { index -> Product(slotIconsA[index], index) }, this
        )
        reelAdapters[1] = ProductAdapter(
            slotIconsB.indices.map { index -> Product(slotIconsB[index], index) }, this
        )
        reelAdapters[2] = ProductAdapter(
            slotIconsC.indices.map { index -> Product(slotIconsC[index], index) }, this
        )

        handler.post(androidx.core.app.a_2(this))
        // 监听第三列滚动状态
        binding.reelThree.setOnScrollListener(SlotsScrollListener(this))

        // Picks the spin targets. For example, in default mode with row 1 and scrollStep 30, the
        // targets become 31, 33 and 32, and scrollStep becomes 60.
        fun extractResults(v: View?) {
            binding.spinButton.setEnabled(false)
            // In mode 1, all three reels get the same row.
            when (this.spinMode) {
                1 -> {
                    val row: Int = Random.nextInt(slotRows)
                    this.reelTarget1 = row
                    this.reelTarget2 = row
                    this.reelTarget3 = row
                }

                2 -> {
                    // Wraps spinPhase from 3 back to 0 before using it, so the three patterns
                    // repeat in order.
                    if (this.spinPhase == 3) {
                        this.spinPhase = 0
                    }
                    val row: Int = Random.nextInt(slotRows)
                    // Sets the pattern for the current phase: in phase 0 the second reel is offset
                    // by 2, in phase 1 the third reel by 1, and in phase 2 the third reel by 2.
                    if (this.spinPhase == 0) {
                        this.reelTarget1 = row
                        this.reelTarget2 = row + 2
                        this.reelTarget3 = row
                    } else if (this.spinPhase == 1) {
                        this.reelTarget1 = row
                        this.reelTarget2 = row
                        this.reelTarget3 = row + 1
                    } else {
                        this.reelTarget1 = row
                        this.reelTarget2 = row
                        this.reelTarget3 = row + 2
                    }
                    this.spinPhase = this.spinPhase + 1
                }

                else -> {
                    val row: Int = Random.nextInt(slotRows)
                    this.reelTarget1 = row
                    this.reelTarget2 = row + 2
                    this.reelTarget3 = row + 1
                }
            }
            // Adds scrollStep so that each target lies beyond the previous spin's target and the
            // reels keep scrolling forward instead of back.
            this.reelTarget1 += this.scrollStep
            this.reelTarget2 += this.scrollStep
            this.reelTarget3 += this.scrollStep
            binding.reelOne.smoothScrollToPosition(this.reelTarget1)
            binding.reelTwo.smoothScrollToPosition(this.reelTarget2)
            binding.reelThree.smoothScrollToPosition(this.reelTarget3)
            this.scrollStep += 30
        }

        // Debounces taps within 2000 ms; the handler also disables the button until a callback or
        // the countdown enables it again.
        ViewExt.onClickDebounced(binding.spinButton, 2000L, ::extractResults)
        binding.closeButton.setOnClickListener(CloseClickListener.INSTANCE)
        // Underlines the link text so that it reads as a tappable link.
        binding.linkText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.infoButton.setOnClickListener(g_2(this))
        ViewExt.onClickDebounced(binding.linkText) {
            LinkDialog().show(supportFragmentManager)
        }

        binding.backButton.setOnClickListener(ActivityClickListener(this))
        // Shows the interactive banner only when the user's link is non-empty; its icon is loaded
        // as a GIF with Glide.
        if (TextUtils.isEmpty(LoginSession.instance.user.InteractiveSlotMachineLink)) {
            binding.interactiveLayout.visibility = View.GONE
        } else {
            binding.interactiveLayout.visibility = View.VISIBLE
            com.bumptech.glide.Glide.with(this).asGif()
                .load(LoginSession.instance.user.InteractiveSlotMachineIcon)
                .into(binding.interactiveIcon)
            ViewExt.onClickDebounced(binding.interactiveIcon) {
                val intent = Intent(this, AdWebViewActivity::class.java)
                // Replaces the {gaid} placeholder in the link with the current advertising id,
                // matching case because ignoreCase is false.
                intent.putExtra(
                    "KEY_URL",
                    LoginSession.instance.user.InteractiveSlotMachineLink
                        .replace("{gaid}", AdIdLoader.currentAdId().toString(), false)
                )
                intent.putExtra("status", 1)
                intent.putExtra("abcSS", 0)
                intent.putExtra("id", -1)
                intent.putExtra("gold", 0)
                startActivity(intent)
            }
            // Hides only the banner layout; the rest of the screen is left unchanged.
            ViewExt.onClickDebounced(binding.interactiveClose) {
                binding.interactiveLayout.visibility = View.GONE
            }
        }
    }

    override fun observeViewModel() {
        // Config and gold-draw events share SlotsObserver and are told apart by the 0 or 1 passed
        // to it; prize events go to ChangeHandler.
        viewModel.events.configEvent.observe(this, SlotsObserver(this, 0))
        viewModel.events.prideEvent.observe(this, ChangeHandler(this))
        viewModel.events.drawGoldEvent.observe(this, SlotsObserver(this, 1))
    }

    companion object {
        const val defaultIndex: Int = 0
    }
    /**
     * Ignores the ad container it receives and reloads both the native ad and the slots config
     * through refreshNativeAd.
     */
    class RefreshAfterAdAction(private val activity: SuperSlotsActivity) : (android.widget.FrameLayout) -> Unit {
        override fun invoke(adContainer: android.widget.FrameLayout) {
            activity.refreshNativeAd()
        }
    }

    /**
     * Built lazily on first access with two 1000 ms values and a CountDownListener bound to this
     * screen.
     */
    val countDownTimer: CountDownHelper by lazy { CountDownHelper(
        1000L,
        1000L,
        CountDownListener(activity = this)
    ) }
}
