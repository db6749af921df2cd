package com.qr.luckyquiz.ui.personal.aboutus

import com.qr.luckyquiz.R
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import com.gyf.immersionbar.ImmersionBar
import base.BaseActivity as BaseMvvmActivity
import base.BaseViewModel
import app.ui.DebugConfig
import databinding.WebBinding

class PrivacyWebActivity : BaseMvvmActivity<WebBinding, BaseViewModel>() {


    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_privacy_web

    override fun getBindingVariable(): Int = 1

    override fun initViews() {
        // 设置状态栏占位高度
        binding.titleBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)

        binding.backButton.setOnClickListener { finish() }

        binding.titleText.text ="Privacy Policy"


        // This static call applies to every WebView in the app process, not only this one, so it
        // is on only in a debuggable build.
        WebView.setWebContentsDebuggingEnabled(DebugConfig.isAppDebug)
        // The named bridge is removed before any page loads.
        binding.webview.removeJavascriptInterface("searchBoxJavaBridge_")
        val webSettings: WebSettings = binding.webview.settings
        //如果访问的页面中有JavaScript，则WebView必须设置支持JavaScript
        webSettings.javaScriptEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON// 支持插件
        webSettings.allowContentAccess = true// true则在WebView中可以访问ContentProvider，false则不可访问
        webSettings.databaseEnabled = true // 开启 database storage API 功能
        webSettings.domStorageEnabled = true// 开启 DOM storage API 功能
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true// 缩放至屏幕的大小
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)// 设置支持缩放
        webSettings.displayZoomControls = false// 关闭webview中缩放按钮
        // With no cache, each open fetches the policy page again.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE// 禁用缓存
        webSettings.allowFileAccess = true// 允许访问文件
        webSettings.mixedContentMode =
            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW//混合模式 可加载http的图片
        webSettings.blockNetworkImage = false// 不阻止图片加载

        // The page is loaded after all settings are applied, so it renders with them.
        binding.webview.loadUrl("https://www.triviaportal.example/privacy_policy.html")

    }


}
