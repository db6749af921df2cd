/*
 * Forwards a click only when at least intervalMillis (1000 by default) has passed since the last
 * forwarded click, which is stamped after the wrapped handler returns.
 */
package com.qr.luckyquiz.support

import android.view.View

class DebouncedClickListener(private val listener: View.OnClickListener, private val intervalMillis: Long) : View.OnClickListener {

    private var lastClickTime: Long = 0

    constructor(listener: View.OnClickListener) : this(listener, 1000)

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= intervalMillis) {
            listener.onClick(v)
            lastClickTime = System.currentTimeMillis()
        }
    }
}
