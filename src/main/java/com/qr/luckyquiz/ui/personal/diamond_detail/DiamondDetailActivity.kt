/*
 * Shows a paged list from DiamondDetailViewModel. loadData asks for the first page, and
 * initObserver hands each list event to a ChangeHandler and turns each no-more event into the end
 * of the refresh layout's load-more. initView sizes the status-bar spacer and makes the back icon
 * finish the activity.
 */
package com.qr.luckyquiz.ui.personal.diamond_detail

import android.os.Build
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R
import app.databinding.DiamondDetailBinding
import diamond.DiamondDetailViewModel
import unnamed.ChangeHandler
import app.util.DimenUtil

class DiamondDetailActivity : BaseActivity<DiamondDetailBinding, DiamondDetailViewModel>() {
	override fun loadData() {
		viewModel.loadPage(1, PAGE_SIZE)
	}

	/**
	 * Before API level 28 the spacer gets a fixed 10dp height; from 28 on it takes the status bar
	 * height that ImmersionBar reports.
	 */
	override fun initView() {
		//设置状态栏高度
		if (Build.VERSION.SDK_INT < 28) binding.statusBar.getLayoutParams().height = DimenUtil.dpToPx(10f) else binding.statusBar.getLayoutParams().height =
			ImmersionBar.getStatusBarHeight(this)
		//返回
		binding.ivBack.setOnClickListener(View.OnClickListener { v: View? -> finish() })
	}

	override fun initObserver() {
		viewModel.pageEvents.listEvent.observe(this, ChangeHandler(this))
		// True: no more data to load; false: only this load ends. A null value throws at the !!.
		viewModel.pageEvents.noMoreEvent.observe(
			this
		) { aBoolean: Boolean? ->
			if (aBoolean!!) {
				binding.refreshLayout.finishLoadMoreWithNoMoreData()
			} else {
				binding.refreshLayout.finishLoadMore()
			}
		}
	}

	override fun layoutId(bundle: Bundle?): Int {
		return R.layout.activity_diamond_detail
	}

	override val pageMode: Int
		get() = 1

	companion object {
		/**
		 * Entries per page; loadData asks for page 1 of this size.
		 */
		private const val PAGE_SIZE = 10
		// Read by NavigationObserver.
		const val PAGE_SIZE_UNUSED = 0
	}
}
