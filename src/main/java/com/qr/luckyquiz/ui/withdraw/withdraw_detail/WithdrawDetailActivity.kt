/*
 * Activity for a paged, refreshable list backed by app.withdraw2.WithdrawViewModel, which is a
 * different class from the one in app.withdraw. Loading starts with fetchPage(1, 10), and after
 * that the view model's refreshEvent and loadMoreEvent drive the refresh layout. The Boolean on
 * loadMoreEvent decides whether paging is closed off.
 */
package com.qr.luckyquiz.ui.withdraw.withdraw_detail

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import base.BaseActivity
import app.databinding.RefreshListBindingBase
import app.rank.LiveDataObserver
import app.slots.ActivityClickListener
import app.util.DimenUtil
import app.withdraw2.WithdrawViewModel
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R

class WithdrawDetailActivity :
    BaseActivity<RefreshListBindingBase, WithdrawViewModel>() {


    override fun initLoading() {
        viewModel.fetchPage(1, 10)
    }

    override fun initView() {
        // Below Android P (API 28) the status bar spacer gets a fixed 10dp converted to pixels;
        // from P on it takes the status bar height reported by ImmersionBar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.statusBar.layoutParams.height = DimenUtil.dpToPx(10f)
        } else {
            binding.statusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }
        binding.backButton.setOnClickListener(ActivityClickListener(this))
    }

    override fun observeData() {
        viewModel.events.refreshEvent.observe(this, LiveDataObserver(this))
        // True finishes load-more and marks that no data is left, so further pulls stop paging;
        // false only ends the current load.
        viewModel.events.loadMoreEvent.observe(this, Observer<Boolean> { isNoMore ->
            if (isNoMore) binding.refreshLayout.finishLoadMoreWithNoMoreData()
            else binding.refreshLayout.finishLoadMore()
        })
    }

    companion object {
        const val initialValue = 0
    }

    override fun layoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw_detail
    }

    override fun bindingVariable(): Int {
        return 1
    }


}
