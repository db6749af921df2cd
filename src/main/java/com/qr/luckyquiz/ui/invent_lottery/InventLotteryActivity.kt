/*
 * Runs the invite lottery wheel. loadData asks for the turntable config, and the view model's data
 * and events go to a ChangeHandler and a LiveDataObserver, both built on this activity. Tapping
 * the wheel either requests a spin or opens the share dialog, depending on lotteryMode. When the
 * wheel stops, onRotateEnd splits progress over four bars, updates the spin button for the mode
 * and shows a prize dialog. onResult handles the prize dialog's button, either showing a pending
 * code or routing to login or withdrawal. The public fields hold the state, so classes given this
 * activity can read and write it.
 */
package com.qr.luckyquiz.ui.invent_lottery

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.InventLotteryBean
import com.qr.luckyquiz.support.CountDownHelper
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.ui.withdraw.WithdrawActivity
import app.databinding.InventLotteryBinding
import app.dialog3.PrideDialog
import app.dialog3.ShareDialog
import app.dialog3.TipsDialog
import ext.ViewExt.clickWithTrigger as debounceClick
import java.util.Vector
import app.login2.LoginDialog
import lottery.InventLotteryViewModel
import base.BaseActivity as BaseMvvmActivity
import app.rank.LiveDataObserver
import unnamed.ChangeHandler
import wheel.WheelRotateListener

class InventLotteryActivity : BaseMvvmActivity<InventLotteryBinding, InventLotteryViewModel>(), PrideDialog.PrideListener {
    /**
     * initView fills this with eight weights, which add up to 58.
     */
    @JvmField
    val sectorWeights = Vector<Int>()
    @JvmField
    val pendingSectors = Vector<Int>()
    override fun loadData() {
        viewModel.request(viewModel.inventLotteryApi.getTurntableConfig(), 2131362256)
    }

    override fun initView() {
        binding.back.setOnClickListener { finish() }
        // Mode 1 requests a spin and mode 2 opens sharing; in any other mode the tap does nothing.
        binding.wheelView.debounceClick(2000) {
            when(lotteryMode){
                1 -> {
                    viewModel.request(viewModel.inventLotteryApi.spinTurntable(), 2131362257)
                }
                2 -> {
                    ShareDialog().show(supportFragmentManager)
                }
            }
        }
        binding.shareLayout.debounceClick(2000) {
            ShareDialog().show(supportFragmentManager)
        }
        binding.ruleButton.debounceClick {
            // ruleText is read at click time, so the dialog shows whatever text was stored last.
            val ruleText = ruleText
            val ruleTitle = getString(R.string.activity_rule)
            val confirmButton = getString(R.string.confirmed)
            val tipsDialog = TipsDialog.newInstance(ruleTitle, ruleText, confirmButton)
            tipsDialog.show(supportFragmentManager)
        }
        sectorWeights.add(20)
        sectorWeights.add(5)
        sectorWeights.add(1)
        sectorWeights.add(10)
        sectorWeights.add(5)
        sectorWeights.add(10)
        sectorWeights.add(5)
        sectorWeights.add(2)
        binding.wheelView.setRotateListener(object : WheelRotateListener {
            override fun onRotateEnd(index: Int, des: String) {
                // Each bar fills up to its turntableList threshold; with positions 10, 30, 60, 100
                // and progress 45, the bars show 10, 30, 15 and 0. turntableList needs at least
                // four entries, or this throws.
                if (progress <= lotteryBean.turntableList[0].position) {
                    binding.progress1.progress = progress
                    binding.progress2.progress = 0
                    binding.progress3.progress = 0
                    binding.progress4.progress = 0
                } else if (progress > lotteryBean.turntableList[0].position
                    && progress <= lotteryBean.turntableList[1].position
                ) {
                    binding.progress1.progress = lotteryBean.turntableList[0].position
                    binding.progress2.progress = (progress - lotteryBean.turntableList[0].position)
                    binding.progress3.progress = 0
                    binding.progress4.progress = 0
                } else if (progress > lotteryBean.turntableList[1].position
                    && progress <= lotteryBean.turntableList[2].position
                ) {
                    binding.progress1.progress = lotteryBean.turntableList[0].position
                    binding.progress2.progress = lotteryBean.turntableList[1].position
                    binding.progress3.progress = (progress - lotteryBean.turntableList[1].position)
                    binding.progress4.progress = 0
                } else if (progress > lotteryBean.turntableList[2].position
                    && progress <= lotteryBean.turntableList[3].position
                ) {
                    binding.progress1.progress = lotteryBean.turntableList[0].position
                    binding.progress2.progress = lotteryBean.turntableList[1].position
                    binding.progress3.progress = lotteryBean.turntableList[2].position
                    binding.progress4.progress =
                        (progress - lotteryBean.turntableList[2].position)
                } else {
                    // Progress past the fourth position leaves every bar at its threshold.
                    binding.progress1.progress = lotteryBean.turntableList[0].position
                    binding.progress2.progress = lotteryBean.turntableList[1].position
                    binding.progress3.progress = lotteryBean.turntableList[2].position
                    binding.progress4.progress = lotteryBean.turntableList[3].position
                }
                // Modes 1 and 2 keep the share row visible with different button images, mode 3
                // hides it, and other modes leave both unchanged.
                when(lotteryMode){
                    1 -> {
                        binding.wheelView.spinButton.setImageResource(R.mipmap.turntable_go)
                        binding.shareLayout.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.wheelView.spinButton.setImageResource(R.mipmap.turntable_share)
                        binding.shareLayout.visibility = View.VISIBLE
                    }
                    3 -> {
                        binding.wheelView.spinButton.setImageResource(R.mipmap.turntable_done)
                        binding.shareLayout.visibility = View.GONE
                    }
                }
                binding.progressText.text = progress.toString()
                // The prize dialog is skipped once the activity is finishing or destroyed, rather
                // than being added to a closing activity.
                if(!isFinishing && !isDestroyed) {
                    val pride = PrideDialog.newInstance(0, lastPrize.toString())
                    pride.show(supportFragmentManager)
                }
            }

            override fun onRotating(valueAnimator: ValueAnimator) {

            }
        })
    }

    override fun onResult(btText: String) {
        if (btText == getString(R.string.instructions_immediate_healing)) {
            // pendingCode is cleared after the dialog is shown, so the same code is offered only
            // once.
            if(!TextUtils.isEmpty(pendingCode)){
                val code = pendingCode.toString()
                val pride = PrideDialog.newInstance(prizeIndex, code)
                pride.show(supportFragmentManager)
                pendingCode = ""
            }
        } else {
            // When the user's isCheckVersion flag equals 1, this button does nothing.
            if (LoginSession.getInstance().user.isCheckVersion == 1) { return }
            if (!LoginSession.getInstance().isLoggedIn()) {
                LoginDialog().show(supportFragmentManager)
            } else {
                val intent = Intent(this, WithdrawActivity::class.java)
                // Request code 257 identifies this launch in any result that comes back.
                startActivityForResult(intent, 257)
            }
        }
    }

    override fun observeData() {
        viewModel.holder.data.observe(this, ChangeHandler(this))
        viewModel.holder.event.observe(this, LiveDataObserver(this))
    }

    @JvmField
    var lotteryBean = InventLotteryBean()
    @JvmField
    var ruleText = ""
    @JvmField
    var pendingCode = ""

    /**
     * progress, lastPrize, prizeIndex and lotteryMode all start at 0; onRotateEnd reads progress,
     * lastPrize and lotteryMode, and onResult reads prizeIndex.
     */
    @JvmField
    var progress = 0
    @JvmField
    var lastPrize = 0
    @JvmField
    var prizeIndex = 0
    @JvmField
    var lotteryMode = 0

    /**
     * Created only on the first read of value; its tick listener receives this activity.
     */
    @JvmField
    val countDownTimer = lazy {
        CountDownHelper(1000, 1000, InventLotteryTickListener (this))
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_invent_lottery

    override fun getNavigationMode(): Int {
        return 1
    }
    companion object {
        const val defaultSector = 0
    }
}
