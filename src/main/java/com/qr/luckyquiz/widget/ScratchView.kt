/*
 * Covers the view with a mask bitmap painted with maskPaint and clears it along the finger with
 * CLEAR strokes, while a separate 20 by 20 grid, not the pixels, measures how much is erased.
 * reset builds the mask and runs whenever the view gets a size. onTouchEvent draws each stroke on
 * maskCanvas and passes the segment to erase, which marks cells and reports progress and
 * completion. Touches are ignored until a mask exists.
 */
package com.qr.luckyquiz.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A scratch layer: a mask drawn over what lies beneath, erased along the finger with a round eraser.
 * The erased share is counted on a grid of cells; once it reaches [completePercent] the listener
 * hears onCompleted, once per card (until [reset]).
 */
class ScratchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface EraseStatusListener {
        fun onCompleted(view: View?)
        fun onProgress(percent: Int)
        fun onStart()
    }

    /**
     * Both are created only in reset once the view has a size, so onDraw and onTouchEvent check
     * isInitialized because they can run before that.
     */
    lateinit var maskBitmap: Bitmap
    lateinit var maskCanvas: Canvas

    /** Paints the mask. */
    val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFB0B0B0") }

    /**
     * CLEAR makes covered mask pixels transparent. The width is in pixels, not dp, and half of it
     * is the radius erase uses for the grid.
     */
    private val eraserPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 60f
    }
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f

    private var listener: EraseStatusListener? = null
    /**
     * Row-major flags for 400 cells, at index row * 20 + col. A cell counts as erased once its
     * centre falls inside the eraser circle at any sample point.
     */
    private val erasedCells = BooleanArray(GRID * GRID)
    private var completed = false
    private var progress = 0
    private val completePercent = 60

    fun setEraserSize(size: Float) {
        eraserPaint.strokeWidth = size
    }

    fun setEraseStatusListener(listener: EraseStatusListener?) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new size rebuilds the mask, so erasing done before a resize is lost. A zero size keeps
        // the old state.
        if (w > 0 && h > 0) reset()
    }

    /**
     * Counts the erased share anew for the mask now on the view. A card already completed stays
     * completed until [reset].
     */
    fun refreshMask() {
        erasedCells.fill(false)
        progress = 0
        path.reset()
        invalidate()
    }

    /** Covers the whole view with a fresh mask for a new card. */
    fun reset() {
        if (width > 0 && height > 0) {
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            maskCanvas = Canvas(maskBitmap)
            maskCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        }
        completed = false
        refreshMask()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (::maskBitmap.isInitialized) canvas.drawBitmap(maskBitmap, 0f, 0f, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the touch reach the views below while the view is disabled or
        // before the first mask exists.
        if (!isEnabled || !::maskCanvas.isInitialized) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(x, y)
                listener?.onStart()
            }
            MotionEvent.ACTION_MOVE -> {
                // The previous point is the control point and the midpoint is the end, which
                // smooths the curve. The whole path since the finger went down is redrawn on each
                // move.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                maskCanvas.drawPath(path, eraserPaint)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                path.lineTo(x, y)
                maskCanvas.drawPath(path, eraserPaint)
                path.reset()
            }
            else -> return true
        }
        // A down marks only the circle at the touch point. Later events sweep from the previous
        // point, which is why lastX and lastY are updated only after this call.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) erase(x, y, x, y) else erase(lastX, lastY, x, y)
        lastX = x
        lastY = y
        invalidate()
        return true
    }

    /** Marks the cells the eraser covers along the segment, then reports the erased share. */
    private fun erase(fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val cellW = width.toFloat() / GRID
        val cellH = height.toFloat() / GRID
        val radius = eraserPaint.strokeWidth / 2
        // Samples every quarter stroke width along the segment, but no closer than every pixel.
        // With width 60 and a 100 px move, 100 / 15 truncates to 6, plus 1 makes 7 steps, so the
        // loop checks 8 points from 0 to 7.
        val steps = (Math.hypot((toX - fromX).toDouble(), (toY - fromY).toDouble()) / (radius / 2).coerceAtLeast(1f)).toInt() + 1
        for (s in 0..steps) {
            val cx = fromX + (toX - fromX) * s / steps
            val cy = fromY + (toY - fromY) * s / steps
            for (row in 0 until GRID) {
                for (col in 0 until GRID) {
                    val dx = (col + 0.5f) * cellW - cx
                    val dy = (row + 0.5f) * cellH - cy
                    if (dx * dx + dy * dy <= radius * radius) erasedCells[row * GRID + col] = true
                }
            }
        }
        // Integer division rounds down: 239 of 400 cells give 59 and do not complete the card,
        // while 240 give 60 and do.
        val percent = erasedCells.count { it } * 100 / erasedCells.size
        if (percent != progress) {
            progress = percent
            listener?.onProgress(percent)
        }
        if (!completed && percent >= completePercent) {
            completed = true
            listener?.onCompleted(this)
        }
    }

    companion object {
        private const val GRID = 20
    }
}
