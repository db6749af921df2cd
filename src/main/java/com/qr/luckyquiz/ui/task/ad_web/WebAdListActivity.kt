/*
 * Ad task list page that uses light status-bar icons and a spacer sized to the status bar, and
 * feeds adListEvent to ChangeHandler. On each onResume it requests the task index again and
 * reloads the native ad into the layout's ad containers.
 */
package com.qr.luckyquiz.ui.task.ad_web

import android.os.Bundle
import adweb.AdWebViewModel
import app.databinding.ActivityWebAdListBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.NativeAdHelper
import base.BaseActivity
import unnamed.ChangeHandler

/**
 * 广告任务页
 */
class WebAdListActivity  : BaseActivity<ActivityWebAdListBinding,AdWebViewModel>() {

    @JvmField
    val analytics: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(this) }

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.activity_web_ad_list

    override fun getVariableId(): Int = 1

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        binding.viewStatusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        // 绑定点击事件
        binding.ivBack.setOnClickListener { finish() }



    }

    override fun observeData() {
        viewModel.liveData.adListEvent.observe(this, ChangeHandler(this))

    }

    override fun onResume() {
        // Loading in onResume rather than once repeats both requests each time the page returns to
        // the foreground, such as after another task page closes.
        super.onResume()
        viewModel.request(viewModel.adWebApi.getTaskMoreIndex(), 2131361886)
        // 加载原生广告
        NativeAdHelper.getInstance().loadNativeAd(
            12, this, binding.myTemplate,
            binding.csjAd,
            binding.adContainer,
            binding.nativeAdContainer,
            binding.adContainerMintegral
        )
    }

}
