/*
 * Shows the invite ranking page. loadData requests the rank list for the current page, and
 * observeData hands the view model's bean to a LiveDataObserver built on this activity. initView
 * sizes the status bar spacer and gives each button a tab or action listener that holds this
 * activity and an index. The lazily built countDownTimer reports to InventRankTimerListener, which
 * resets page and calls loadData again. onDrawFinished swaps the claim button for the claimed one.
 */
package com.qr.luckyquiz.ui.invent.rank

import android.os.Build
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.CountDownHelper
import com.qr.luckyquiz.support.DebouncedClickListener
import app.databinding.BaseRankBinding
import app.bellalix.RankAwardDialog
import app.rank.InventRankActionListener
import app.rank.InventRankTabListener
import app.rank.LiveDataObserver
import app.rank.RankViewModel
import app.util.DimenUtil

class InventRankActivity : BaseActivity<BaseRankBinding, RankViewModel>(), RankAwardDialog.RankAwardListener {

    override fun loadData() {
        // page is read when this call runs, so setting it before calling loadData chooses which
        // page is fetched.
        viewModel.request(viewModel.api.getRankList(page), 2131362705)
    }

    override fun initView() {
        // Below Android P the top spacer gets a fixed height instead of the status bar height
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.statusBar.layoutParams.height = DimenUtil.dpToPx(10f)
        } else
            binding.statusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        // Tabs and actions are indexed 0 to 3. currentRankTab and lastRankTab are not wrapped in
        // DebouncedClickListener, so repeated taps on them all get through.
        binding.backButton.setOnClickListener(InventRankTabListener(this, 0))
        binding.ruleButton.setOnClickListener(DebouncedClickListener(InventRankActionListener(this, 0)))
        binding.currentRankTab.setOnClickListener(InventRankTabListener(this, 1))
        binding.lastRankTab.setOnClickListener(InventRankActionListener(this, 1))
        binding.rankDetailEntry.setOnClickListener(DebouncedClickListener(InventRankTabListener(this, 2)))
        binding.shareButton.setOnClickListener(DebouncedClickListener(InventRankActionListener(this, 2)))
        binding.claimedButton.setOnClickListener(DebouncedClickListener(InventRankTabListener(this, 3)))
        binding.claimButton.setOnClickListener(DebouncedClickListener(InventRankActionListener(this, 3)))
    }


    override fun observeData() {
        viewModel.holder.bean.observe(this, LiveDataObserver(this))
    }

    /**
     * Once the draw finishes, claimedButton becomes visible and claimButton is hidden.
     */
    override fun onDrawFinished() {
        binding.claimedButton.visibility = View.VISIBLE
        binding.claimButton.visibility = View.GONE
    }

    /**
     * A public field so InventRankTimerListener can reset it to defaultPage before reloading.
     */
    @JvmField
    var page = defaultPage
    
    /**
     * A Lazy holder: the CountDownHelper is only created when value is first read, not when the
     * activity is built.
     */
    @JvmField
    val countDownTimer = lazy {
        CountDownHelper(1000, 1000, InventRankTimerListener(this))
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_inventrank

    override fun getNavigationMode(): Int {
        return 1
    }
    companion object {
        const val defaultPage = 0
    }
}
