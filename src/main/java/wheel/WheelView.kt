/*
 * Builds the prize wheel as a FrameLayout that stacks a full-size disk view and a pointer image,
 * and spins the disk with one ValueAnimator per spinTo call. Each frame writes the animated angle
 * to the disk's rotation and forwards the frame to the listener, and the end of the animation
 * reports the target index. The listener is optional and can be set at any time before or during a
 * spin.
 */
package wheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.qr.luckyquiz.R

/**
 * The prize wheel: a disk of [SECTORS] sectors, sector 0 under the pointer at the top and the rest
 * clockwise, and the go button over its middle. spinTo(index) turns the disk to a sector.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * A TextView rather than an image, so rotating it turns the disk drawable together with its
     * centred label.
     */
    private val disk = TextView(context)

    @JvmField
    val spinButton = ImageView(context)

    private var listener: WheelRotateListener? = null

    init {
        disk.setBackgroundResource(R.drawable.wheel_disk)
        disk.gravity = Gravity.CENTER
        disk.setText(R.string.wheel_spin)
        addView(disk, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        spinButton.setImageResource(R.drawable.wheel_pointer)
        addView(spinButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
    }

    fun setRotateListener(listener: WheelRotateListener) {
        this.listener = listener
    }

    /** Turns the disk five times round and on until sector index is under the pointer, then tells the listener. */
    fun spinTo(index: Int) {
        // Taking the current angle modulo 360 keeps repeated spins from starting at ever larger
        // angles, while the disk still looks the same on the first frame.
        val start = disk.rotation % 360
        // For example, index 2 gives (360 - 90) % 360 = 270, so end = 1800 + 270 = 2070. The % 360
        // makes index 0 end at 1800 instead of 2160.
        val end = 360f * TURNS + (360f - index * 360f / SECTORS) % 360
        ValueAnimator.ofFloat(start, end).apply {
            duration = DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // The animator only produces numbers, so each frame has to be copied onto the disk
                // here.
                disk.rotation = it.animatedValue as Float
                listener?.onRotating(it)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only the index is meaningful; des is always passed as an empty string.
                    listener?.onRotateEnd(index, "")
                }
            })
            start()
        }
    }

    companion object {
        /**
         * spinTo turns one sector's width, 360 / SECTORS = 45 degrees, for each step of index.
         */
        const val SECTORS = 8
        const val TURNS = 5
        const val DURATION = 3000L
    }
}
