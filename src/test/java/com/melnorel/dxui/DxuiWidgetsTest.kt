package com.melnorel.dxui

import android.view.View
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DxuiWidgetsTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    @Test
    fun appToolbarTakesTitleAndBackArrowFromTheAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.toolbarTitle, "Orders")
            .addAttribute(R.attr.toolbarTitleSize, "20px")
            .addAttribute(R.attr.toolbarHideNavigationIcon, "true")
            .build()
        val toolbar = AppToolbar(context, attrs)
        val title = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .filterIsInstance<AppCompatTextView>().single()
        assertEquals("Orders", title.text.toString())
        assertEquals(20f, title.textSize)
        assertNull(toolbar.navigationIcon)
        assertNotNull(AppToolbar(context).navigationIcon)
    }

    @Test
    fun emptyLayoutOpensInItsDefaultStatus() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.emptyDefaultStatus, "Loading")
            .build()
        val layout = EmptyLayout(context, attrs)
        val overlay = layout.getChildAt(0)
        assertEquals(View.VISIBLE, overlay.findViewById<View>(R.id.v_empty).visibility)
        assertEquals(View.VISIBLE, overlay.findViewById<View>(R.id.gif_loading).visibility)
        assertEquals(View.GONE, overlay.findViewById<View>(R.id.img_prompt).visibility)
        assertEquals(View.GONE, overlay.findViewById<View>(R.id.but_action).visibility)

        layout.showContent()
        assertEquals(View.GONE, overlay.visibility)
    }
}
