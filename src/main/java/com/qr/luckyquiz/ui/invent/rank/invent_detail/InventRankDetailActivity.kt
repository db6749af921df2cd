/*
 * Shows the detailed invite ranking for the rank passed in the intent. It loads one page of ten
 * entries and ends the refresh layout's load-more state from the view model's loadMoreEvent.
 */
package com.qr.luckyquiz.ui.invent.rank.invent_detail

import android.os.Build
import android.os.Bundle
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R
import app.databinding.InventRankDetailBinding
import app.dialog3.CallbackObserver
import app.invent.InventViewModel
import app.rank.LiveDataObserver
import app.util.DimenUtil

class InventRankDetailActivity : BaseActivity<InventRankDetailBinding, InventViewModel>() {

    override fun loadData() {
        // Uses lastRank as set by readIntent when that has already run; otherwise lastRank is
        // still defaultRank.
        viewModel.loadPage(lastRank, 1, 10)
    }

    override fun readIntent() {
        // A missing extra gives 0, the same value as defaultRank.
        lastRank = intent.getIntExtra("last_rank", 0)
    }

    override fun initView() {
        // Below Android P the top spacer gets a fixed height instead of the status bar height
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.statusBar.layoutParams.height = DimenUtil.dpToPx(10f)
        } else
            binding.statusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        binding.back.setOnClickListener { finish() }
    }

    override fun observeData() {
        viewModel.holder.refreshEvent.observe(this, LiveDataObserver(this))
        viewModel.holder.loadMoreEvent.observe(this, CallbackObserver({
            // True means the last page was reached, so the layout stops offering further loads;
            // false only ends the current load.
            val noMoreData = it as Boolean
            if (noMoreData) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }, 7))
    }

    private var lastRank = defaultRank

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_rankinvent_detail

    override fun getNavigationMode(): Int {
        return 1
    }
    companion object {
        const val defaultRank = 0
    }
}
