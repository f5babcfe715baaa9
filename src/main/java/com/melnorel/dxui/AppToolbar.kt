/*
 * Adds a centered title text view to a Toolbar and styles it, along with the navigation icon, from
 * the AppToolbar attributes. applyAttributes runs from the constructor. It reads the title, color,
 * size and hide flag before recycling the typed array, then attaches the title view and picks the
 * icon. setCenterTitle later changes only that text view, not the Toolbar's own title.
 */
package com.melnorel.dxui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import kotlin.jvm.JvmOverloads

class AppToolbar @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    private val titleView: AppCompatTextView = AppCompatTextView(context)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block has to
     * stay below titleView or applyAttributes would find it uninitialized.
     */
    init {
        applyAttributes(context, attrs)
    }

    fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AppToolbarAttrs, 0, 0)
        val title = typedArray.getString(R.styleable.AppToolbar_toolbarTitle)
        titleView.text = title

        val titleColor = typedArray.getColor(R.styleable.AppToolbar_toolbarTitleColor, Color.WHITE)
        titleView.setTextColor(titleColor)

        val titleSize = typedArray.getDimensionPixelSize(R.styleable.AppToolbar_toolbarTitleSize, 0)
        // A size of 0 counts as unset and falls back to 16sp. Any other value is already in pixels
        // from getDimensionPixelSize, so it is applied as PX to avoid scaling it a second time.
        if (titleSize == 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        }
        val hideNavigationIcon = typedArray.getBoolean(R.styleable.AppToolbar_toolbarHideNavigationIcon, false)
        typedArray.recycle()

        val layoutParams = Toolbar.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(titleView, layoutParams)

        // When hidden, any icon is cleared. Otherwise the default back arrow is supplied only if
        // no icon is already set, such as one given through the Toolbar's own attributes.
        if (hideNavigationIcon) {
            navigationIcon = null
        } else if (navigationIcon == null) {
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_app_back_arrow, null)
        }
    }

    fun setCenterTitle(title: CharSequence?) {
        titleView.text = title
    }

}
