package com.qr.luckyquiz.ui.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the H5 game and ad web pages.
 */
class EngineWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
