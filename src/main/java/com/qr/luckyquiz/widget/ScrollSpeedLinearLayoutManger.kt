/*
 * Replaces smooth scrolling with a LinearSmoothScroller whose speed is scrollFactor milliseconds
 * per pixel, so a larger factor scrolls more slowly.
 */
package com.qr.luckyquiz.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list whose smooth scroll takes [scrollFactor] ms per pixel, so a slot reel rolls at its
 * own pace to the row it is sent to.
 */
class ScrollSpeedLinearLayoutManger(val context: Context) : LinearLayoutManager(context) {

    /**
     * Read by scrolls started after it is set. At 0.3, a 1000 px scroll runs for roughly 300 ms.
     */
    var scrollFactor = 0.3f

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = scrollFactor
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
