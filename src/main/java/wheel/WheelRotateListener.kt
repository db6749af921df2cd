/*
 * WheelView.spinTo calls onRotating on every animation frame and onRotateEnd once, with an empty
 * des.
 */
package wheel

import android.animation.ValueAnimator

/** Hears the prize wheel turn: each frame of the turn, and the sector it stopped on. */
interface WheelRotateListener {
    fun onRotating(valueAnimator: ValueAnimator)

    fun onRotateEnd(index: Int, des: String)
}
