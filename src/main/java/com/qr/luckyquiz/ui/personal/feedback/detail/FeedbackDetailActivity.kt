/*
 * Shows one feedback entry. readIntent takes its id from the feedbackId extra. loadData sets the
 * view model's status to 8 and requests getFeedbackDetail with that id, passing
 * R.id.btn_feedback_detail_retry. initView sizes the top overlay and makes the back image finish
 * the activity.
 */
package com.qr.luckyquiz.ui.personal.feedback.detail

import android.os.Build
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R
import app.databinding.ActivityFeedbackDetailBinding
import app.feedbackdetail.FeedbackDetailViewModel
import app.util.DimenUtil

class FeedbackDetailActivity : BaseActivity<ActivityFeedbackDetailBinding, FeedbackDetailViewModel>() {
	var feedbackId: Long? = 0L

	override fun loadData() {
		if (feedbackId != null) {
			viewModel.status.set(8)
			val params = HashMap<String, Any>()
			params["id"] = feedbackId!!
			viewModel.request(
				viewModel.api.getFeedbackDetail(params),
				R.id.btn_feedback_detail_retry
			)
		}
	}

	override fun readIntent() {
		// A missing extra yields -1, which passes the null check in loadData and is sent as the
		// id.
		feedbackId = intent.getLongExtra("feedbackId", -1L)
	}

	override fun initView() {
		//设置状态栏高度
		if (Build.VERSION.SDK_INT < 28) binding.overlay.getLayoutParams().height = DimenUtil.dpToPx(
			10f
		) else binding.overlay.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this)
		//返回
		binding.imageView.setOnClickListener(View.OnClickListener { v: View? -> finish() })
	}

	override fun layoutId(bundle: Bundle?): Int {
		return R.layout.activity_feedback_detail
	}

	override val pageMode: Int
		get() = 1
}
