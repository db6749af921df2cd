/*
 * The setters store the value and call invalidate, and onDraw then paints a grey full circle with
 * the orange progress arc on top.
 */
package com.qr.luckyquiz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top as progress goes from 0 to its maximum.
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var maxProgress = 100
    private var progress = 0
    /**
     * The stroke is 4 dp turned into pixels, e.g. 12 px at density 3.
     */
    private val stroke = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
    }
    private val oval = RectF()

    fun setMaxProgress(max: Int) {
        maxProgress = max
        invalidate()
    }

    fun setProgress(value: Int) {
        progress = value
        invalidate()
    }

    fun getProgress() = progress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half the stroke, so the line, centred on the oval, stays inside the
        // view.
        oval.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        paint.color = Color.parseColor("#FFE0E0E0")
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#FFFF9800")
        // A max of 0 or less draws no arc, which avoids dividing by zero. For example, progress 30
        // of 120 sweeps 90 degrees from -90, the top.
        if (maxProgress > 0) canvas.drawArc(oval, -90f, 360f * progress / maxProgress, false, paint)
    }
}
