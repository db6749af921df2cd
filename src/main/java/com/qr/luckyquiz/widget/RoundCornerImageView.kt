/*
 * Clips an ImageView's drawing to a rounded rectangle through an outline provider and outline
 * clipping, so the bitmap itself is never reshaped.
 */
package com.qr.luckyquiz.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

/**
 * An ImageView whose picture is clipped to rounded corners (the rank avatars).
 */
class RoundCornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    /**
     * Eight dp converted to pixels; at density 3 this gives 24 px.
     */
    private val cornerRadius = 8 * resources.displayMetrics.density

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
