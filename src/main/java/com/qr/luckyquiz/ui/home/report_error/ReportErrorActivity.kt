package com.qr.luckyquiz.ui.home.report_error

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.QuestionBean
import app.databinding.ReportErrorBinding
import app.dialog3.NavigationObserver
import ext.ErrorFormatter.clickWithTrigger as debounceClick
import reporterror.KeyboardVisibilityListener
import reporterror.ReportErrorOptionItem
import reporterror.ReportErrorViewModel
import app.toast.ToastUtils

class ReportErrorActivity : BaseActivity<ReportErrorBinding, ReportErrorViewModel>() {
    override fun loadData() {
        // When the extra is missing, question is set to null and the options list is left as it
        // was.
        val bean = intent.getSerializableExtra("KEY_BEAN") as QuestionBean?
        viewModel.question.set(bean)
        bean?.content?.let { 
            // content must hold at least one entry, because it[0] is read before shuffling.
            val correctAnswer = it[0]
            val shuffledOptions = it.shuffled()
            
            viewModel.options.clear()
            // Each item gets its index in the shuffled order, not its position in content.
            shuffledOptions.forEachIndexed { index, option ->
                viewModel.options.add(ReportErrorOptionItem(viewModel, option, index))
                option == correctAnswer
            }
            // -1 means no option is chosen yet, and submit tests for that value.
            viewModel.selectedOption.set(-1)
        }
    }

    override fun initView() {
        binding.statusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.back.setOnClickListener { finish() }

        binding.remarkButton.debounceClick {
            binding.remarkHint.visibility = View.GONE
            binding.remarkButton.visibility = View.GONE
            binding.remarkInput.visibility = View.VISIBLE
            binding.remarkInput.requestFocus()
            // The keyboard is requested 300 ms after focus so that the input, just made visible,
            // has focus first.
            Handler().postDelayed({
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.remarkInput, InputMethodManager.SHOW_IMPLICIT)
            }, 300)
        }
        binding.submit.debounceClick(1000) {
            val contentStr = binding.remarkInput.text?.toString()?.trim()
            // Submit is refused only when the remark is blank and no option is chosen. Either one
            // alone is enough to send.
            if (TextUtils.isEmpty(contentStr)) {
                // 检查是否选择了默认option（没有填写remark并且没有选择任何选项）
                if (viewModel.selectedOption.get() == -1) {
                    ToastUtils.showToast(getString(R.string.please_enter_report_error_content))
                    return@debounceClick
                }
            }

            showLoading(getString(R.string.submitted))
            val selectedOption = viewModel.selectedOption.get()
            // A chosen index goes out one-based: index 0 is sent as 1, index 2 as 3. A value of -1
            // is sent unchanged.
            val option = if (selectedOption != null && selectedOption >= 0) selectedOption + 1 else selectedOption
            val questionNumber = viewModel.question.get()?.number
            viewModel.request(viewModel.api.submitCorrection(hashMapOf<String, Any?>(
                "number" to questionNumber, "option" to option, "remark" to contentStr)
            ), R.id.api_report_error_submit)
        }

        // The listener watches layout changes on the whole decor view to follow the keyboard
        // showing and hiding.
        val rootView = window.decorView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(rootView, findViewById(
            android.R.id.content)))
    }

    override fun observeData() {
        viewModel.events.submitted.observe(this, NavigationObserver({ submitted: Boolean? ->
            loadingDialog?.takeIf { it.isShowing }?.dismiss()
            if (submitted == true) {
                // The event fires 1.5 s later, after finish() has already closed this screen.
                LiveEventBus.get("report_error_event", Boolean::class.java).postDelay(true, 1500L)
                ToastUtils.showToast(getString(R.string.commit_success))
                finish()
            }
        }, 9))
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_report_error

    override fun getNavigationMode(): Int {
        return 1
    }
    companion object {
        const val defaultOption = 0
    }
}
