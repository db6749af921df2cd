/*
 * Shows a paged list from FeedListViewModel and is opened from HelpCenterActivity. loadData asks
 * for page 1 of PAGE_SIZE entries. List events and update events each go to their own
 * FeedListObserver, built with 0 and 1 respectively, while no-more events close the refresh
 * layout's load-more. initView sizes the status-bar spacer and wires the back icon.
 */
package com.qr.luckyquiz.ui.personal.feedback.feed_list

import android.os.Build
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R
import app.databinding.FeedListBinding
import feedlist.FeedListObserver
import feed.FeedListViewModel
import app.util.DimenUtil

class FeedListActivity : BaseActivity<FeedListBinding, FeedListViewModel>() {
	override fun initObserver() {
		viewModel.pageEvents.listEvent.observe(
			this,
			FeedListObserver(this, 0)
		)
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
		// A second observer instance, built with 1 instead of 0, handles update events apart from
		// list events.
		viewModel.pageEvents.updateEvent.observe(
			this,
			FeedListObserver(this, 1)
		)
	}

	override fun initView() {
		//设置状态栏高度
		if (Build.VERSION.SDK_INT < 28) binding.statusBar.getLayoutParams().height = DimenUtil.dpToPx(10f) else binding.statusBar.getLayoutParams().height =
			ImmersionBar.getStatusBarHeight(this)
		//返回
		binding.ivBack.setOnClickListener(View.OnClickListener { v: View? -> finish() })
	}

	override fun loadData() {
		viewModel.loadPage(1, PAGE_SIZE)
	}

	override fun layoutId(bundle: Bundle?): Int {
		return R.layout.activity_feed_list
	}

	override val pageMode: Int
		get() = 1

	companion object {
		private const val PAGE_SIZE = 10
		// Read by NavigationObserver.
		const val PAGE_SIZE_UNUSED = 0
	}
}
