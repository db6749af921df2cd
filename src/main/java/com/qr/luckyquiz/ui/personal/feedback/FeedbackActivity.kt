/*
 * Collects a feedback message and a contact value and submits them through FeedbackViewModel. The
 * submit click trims both fields and refuses empty ones with a toast. Otherwise it posts a map to
 * submitFeedback, and the result comes back through resultEvent to a LiveDataObserver. A
 * TextWatcher on the message field keeps the counter text current and cuts the text at MAX_LENGTH.
 */
package com.qr.luckyquiz.ui.personal.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R
import app.databinding.FeedbackBinding
import ext.ViewExt.clickWithTrigger
import app.feedback.FeedbackViewModel
import app.rank.LiveDataObserver
import app.toast.ToastUtils

class FeedbackActivity : BaseActivity<FeedbackBinding, FeedbackViewModel>() {
	override fun initView() {
		binding.statusBar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this)
		//返回
		binding.ivBack.setOnClickListener(View.OnClickListener { v: View? -> finish() })

		//提交按钮
		binding.btnSubmit.clickWithTrigger(3000L) {
			val content: String = binding.etContent.getText().toString().trim()
			val contact: String = binding.etContact.getText().toString().trim()
			// Both values are trimmed first, so input made only of spaces counts as empty.
			if (TextUtils.isEmpty(content) || TextUtils.isEmpty(contact)) {
				ToastUtils.showToast(getString(R.string.personal_input_cannot_empty))
			} else {
				val params = HashMap<String, Any>()
				params["content"] = content
				// The contact field is sent under the key email.
				params["email"] = contact
				viewModel.request(
					viewModel.feedbackApi.submitFeedback(params),
					R.id.btn_feedback_submit
				)
			}
		}

		binding.btnClose.setOnClickListener(View.OnClickListener { v: View? -> finish() })
		binding.etContent.addTextChangedListener(textWatcher)
	}

	val textWatcher: TextWatcher = object : TextWatcher {
		override fun beforeTextChanged(
			s: CharSequence, start: Int, count: Int,
			after: Int
		) {
		}

		override fun onTextChanged(
			s: CharSequence, start: Int, before: Int,
			count: Int
		) {
		}

		override fun afterTextChanged(s: Editable) {
			//最大字符限制
			if (s.length > MAX_LENGTH) {
				binding.tvCount.setText("$MAX_LENGTH/$MAX_LENGTH")
				// Pasting 2005 characters keeps the first 2000. This setText fires the watcher
				// again with length 2000, which takes the else branch and writes 2000/2000.
				binding.etContent.setText(s.subSequence(0, MAX_LENGTH))
				ToastUtils.showToast(getString(R.string.personal_feedback_limitation))
			} else {
				binding.tvCount.setText("${s.length}/$MAX_LENGTH")
			}
		}
	}

	override fun initObserver() {
		viewModel.uiEvents.resultEvent.observe(this, LiveDataObserver(this))
	}

	/**
	 * Nothing is fetched when the screen opens; the submit click makes the only request.
	 */
	override fun loadData() {}

	override fun layoutId(bundle: Bundle?): Int {
		return R.layout.activity_feedback
	}

	override val pageMode: Int
		get() = 1

	companion object {
		private const val MAX_LENGTH = 2000
	}
}
