/*
 * Clips an image view to a rounded rectangle. The radius comes from android:radius in XML or from
 * the three-argument constructor. The outline provider reads the radius field each time the
 * outline is computed, so a radius set after applyOutline still takes effect.
 */
package com.lanlalor.nft.ui.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

class MyRoundedImageView : AppCompatImageView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
        applyOutline()
    }

    constructor(context: Context, attrs: AttributeSet? = null, radius: Float = 0f) : this(context, attrs) {
        this.radius = radius
    }

    private var radius: Float = 0f

    private fun applyOutline() {
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, RADIUS_ATTRS)
        // Index 0 is the only attribute in RADIUS_ATTRS. If it is absent the radius is 0f, which
        // gives square corners.
        radius = ta.getDimension(0, 0f)
        ta.recycle()
    }

    /**
     * Property initializers run before the secondary constructor body, so this array exists when
     * readAttributes uses it, and the 0f default for radius cannot overwrite the value that was
     * read.
     */
    private val RADIUS_ATTRS: IntArray = intArrayOf(android.R.attr.radius)
}
