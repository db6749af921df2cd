/*
 * Help screen: two text entries open FeedListActivity and FeedbackActivity, and an embedded
 * WebView loads the customerServiceUrl of LoginSession's current user. All WebView setup happens
 * in initView before loadUrl, so the settings are in force for the first page load.
 */
package com.qr.luckyquiz.ui.personal.help_center

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R
import com.qr.luckyquiz.support.LoginSession
import com.qr.luckyquiz.ui.personal.feedback.FeedbackActivity
import com.qr.luckyquiz.ui.personal.feedback.feed_list.FeedListActivity
import app.databinding.HelpCenterBinding
import ext.ViewExt.clickWithTrigger
import base.BaseViewModel

class HelpCenterActivity : BaseActivity<HelpCenterBinding, BaseViewModel>() {
	override fun initView() {
		binding.statusBar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this)
		binding.ivBack.setOnClickListener(View.OnClickListener { v: View? -> finish() })
		binding.tvMyFeedback.clickWithTrigger { startActivity(Intent(this@HelpCenterActivity, FeedListActivity::class.java)) }
		binding.tvFeedback.clickWithTrigger { startActivity(Intent(this@HelpCenterActivity, FeedbackActivity::class.java)) }
		// This switch is static and covers every WebView in the process; it is on only when the
		// app's FLAG_DEBUGGABLE bit is set.
		WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
		// Removes any JavaScript interface registered under this name before scripts are enabled.
		binding.webview.removeJavascriptInterface("searchBoxJavaBridge_")
		val settings = binding.webview.getSettings()
		settings.setJavaScriptEnabled(true);
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setAllowContentAccess(true);
		settings.setDatabaseEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
		settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
		settings.setUseWideViewPort(true);
		settings.setSupportZoom(true);
		settings.setDisplayZoomControls(false);
		// LOAD_NO_CACHE fetches from the network each time instead of using cached pages.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置缓存
		settings.setAllowFileAccess(false);
		//开启混合模式加载
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		//设置此项为true, webview控件将会不显示图片，即使是网络图片，false图片会自动显示
		settings.setBlockNetworkImage(false);
		binding.webview.loadUrl(LoginSession.getInstance().getUser().customerServiceUrl)
	}

	override fun layoutId(bundle: Bundle?): Int {
		return R.layout.activity_help_center
	}

	override val pageMode: Int
		get() = 1
}
