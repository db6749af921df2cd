/*
 * Shows a paged list of coin records in a pull-to-refresh layout. loadData starts the first load
 * through the view model. Rows arrive through pagingState.data, which LiveDataObserver hands to
 * this activity. pagingState.noMore decides how the refresh layout ends each load-more.
 */
package com.qr.luckyquiz.ui.personal.coin_detail

import com.qr.luckyquiz.R
import android.os.Build
import android.os.Bundle
import refresh.RefreshViewModel as CoinDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import app.databinding.RefreshListBinding
import base.BaseActivity
import app.rank.LiveDataObserver
import app.util.DimenUtil

class CoinDetailActivity : BaseActivity<RefreshListBinding, CoinDetailViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_coin_detail

    override fun getBindingVariable(): Int = 1


    override fun loadData() {
        // This load kicks off the list; its results come back only through the pagingState
        // observers below.
        viewModel.load(1,10)
    }

    override fun initViews() {
        // Below API 28 the spacer is a fixed 10dp; from 28 up it matches the real status bar
        // height.
        if (Build.VERSION.SDK_INT < 28) {
            // 9.0以下：固定设置通知栏区域高度为10dp
            binding.titleBar.layoutParams.height = DimenUtil.dpToPx(10f)
        }else {
            // 设置状态栏占位高度
            binding.titleBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        }

        // 设置返回按钮点击监听
        binding.backButton.setOnClickListener { finish() }

    }

    override fun observeLiveData() {
        viewModel.pagingState.data.observe(this, LiveDataObserver(this))

        viewModel.pagingState.noMore.observe(this, {
            // true stops further load-more requests in the layout; false just ends the current
            // load-more so the next one can start.
            if(it) binding.refreshLayout.finishLoadMoreWithNoMoreData() else binding.refreshLayout.finishLoadMore()
        } )
    }

    companion object {
        /** Read by CallbackObserver. */
        const val DEFAULT_CODE = 0
    }
}
