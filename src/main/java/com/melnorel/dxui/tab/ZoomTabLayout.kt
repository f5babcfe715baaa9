/*
 * A TabLayout whose tab text size changes with selection. It reads a normal size and a selected
 * size from the theme's styled attributes and passes both to a TextSizeConfigurer, which is
 * registered as the tab-selected listener.
 */
package com.melnorel.dxui.tab

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.melnorel.dxui.R
import tabs.TextSizeConfigurer

class ZoomTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {
    init {
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ZoomTabLayoutAttrs, 0, 0
        )
        // A missing attribute yields 0 pixels, and that value is passed on as is.
        val normalTextSize = array.getDimensionPixelSize(R.styleable.ZoomTabLayout_zoomTabTextSize, 0)
        val selectedTextSize = array.getDimensionPixelSize(R.styleable.ZoomTabLayout_zoomTabSelectedTextSize, 0)
        array.recycle()
        addOnTabSelectedListener(TextSizeConfigurer(normalTextSize.toFloat(), selectedTextSize.toFloat()))
    }
}
