/*
 * readIntent takes the url and task fields from the Intent, and initView loads the page. A
 * one-second Runnable on the main looper counts gameTime while the screen is resumed. onPause and
 * the back dialog stop it, and onResume or onRetryRequested restart it, so only seconds in front
 * count. Once gameTime reaches seconds, claimed is set and viewModel.claim runs once; its result
 * comes back through rewardEvent.
 */
package com.qr.luckyquiz.ui.task.ad_web.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import adweb.AdWebViewModel
import app.databinding.WebLoadingBinding
import app.dialog3.AdTaskWaitDialog
import app.rank.LiveDataObserver
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.qr.luckyquiz.R

/**
 * 广告网页: shows the page of a web-ad task (or an interactive ad of another screen) and counts the
 * seconds it stays in front. A task (status 1 with seconds to watch) is claimed once they are
 * reached; leaving before asks through AdTaskWaitDialog.
 */
class AdWebViewActivity : BaseActivity<WebLoadingBinding, AdWebViewModel>(), AdTaskWaitDialog.Listener {

    private var url = ""
    private var seconds = 0
    private var taskId = 0
    private var gold = 0
    private var status = 0

    // seconds watched so far
    private var gameTime = 0
    /**
     * Set before claim is called, so counting() turns false and no later resume or retry posts the
     * tick again.
     */
    private var claimed = false

    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            // With seconds 15, the first tick runs a second after resume and makes gameTime 1, and
            // the fifteenth makes it 15 and claims. Leaving at 7 keeps 7, and the next resume
            // continues from there.
            gameTime++
            if (gameTime >= seconds) {
                claimed = true
                // The claim result reaches the screen through rewardEvent, observed in
                // observeData.
                viewModel.claim(taskId)
            } else {
                // The tick posts itself again, so a single pending post drives the whole count.
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.activity_ad_webview

    override fun readIntent() {
        url = intent.getStringExtra("KEY_URL") ?: ""
        // The seconds come under the key abcSS; an absent key gives 0, which turns counting off.
        seconds = intent.getIntExtra("abcSS", 0)
        taskId = intent.getIntExtra("id", 0)
        gold = intent.getIntExtra("gold", 0)
        // Any status other than 1 also turns counting off, so the page only shows.
        status = intent.getIntExtra("status", 0)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        binding.viewStatusBar.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener { onBackPressed() }
        // JavaScript and DOM storage are enabled for the loaded page.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // Links open in this page, not in a browser.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides at 100 and shows again for any later load below it.
                binding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        binding.webview.loadUrl(url)
    }

    // a credited task shows its reward
    override fun observeData() {
        viewModel.liveData.rewardEvent.observe(this, LiveDataObserver(this))
    }

    /** A task still to watch: the interactive ads of other screens come with status 1 and 0 seconds. */
    private fun counting(): Boolean = status == 1 && seconds > 0 && !claimed

    override fun onResume() {
        super.onResume()
        if (counting()) {
            // onPause removes the post, so a resume after a pause does not leave two ticks
            // running.
            handler.postDelayed(tick, 1000)
        }
    }

    override fun onPause() {
        handler.removeCallbacks(tick)
        super.onPause()
    }

    override fun onBackPressed() {
        // Back during a count stops it and asks through the dialog, passing seconds, gold and the
        // current gameTime; otherwise the screen closes as usual.
        if (counting()) {
            handler.removeCallbacks(tick)
            AdTaskWaitDialog.newInstance(seconds, gold, gameTime).show(supportFragmentManager)
        } else {
            super.onBackPressed()
        }
    }

    /** Watch on: the count goes on from where it stopped. */
    override fun onRetryRequested() {
        if (counting()) {
            handler.postDelayed(tick, 1000)
        }
    }

    /** Leave the page; the task stays open in the list. */
    override fun onRewardClaimed() {
        // finish() leads to onDestroy, which stops the tick and destroys the web view.
        finish()
    }

    override fun onDestroy() {
        // The pending tick is removed first so it cannot run after the web view and screen are
        // gone.
        handler.removeCallbacks(tick)
        binding.webview.destroy()
        super.onDestroy()
    }
}
