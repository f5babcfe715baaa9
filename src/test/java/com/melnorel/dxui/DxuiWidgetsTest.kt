/*
 * Builds four dxui widgets from Robolectric attribute sets and checks that each one honours its
 * custom attributes. AppToolbar takes its title and navigation icon from them, EmptyLayout its
 * starting status, TimerTextView its countdown and retry text, and LabelView its selection limits.
 * The countdown test moves time forward on the main looper's clock instead of waiting in real
 * time.
 */
package com.melnorel.dxui

import android.os.Looper
import android.view.View
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import com.melnorel.dxui.label.LabelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DxuiWidgetsTest {
    /**
     * The AppCompat light theme is wrapped around the application so the AppCompat views inside
     * the widgets find the theme attributes they resolve.
     */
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
        // The title is taken as the toolbar's only AppCompatTextView child, and single fails the
        // test if there is none or more than one.
        val title = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .filterIsInstance<AppCompatTextView>().single()
        assertEquals("Orders", title.text.toString())
        // 20px is a raw pixel size and textSize reports pixels, so it reads 20f with no density
        // scaling.
        assertEquals(20f, title.textSize)
        assertNull(toolbar.navigationIcon)
        // A toolbar built without the hide attribute still shows a back icon.
        assertNotNull(AppToolbar(context).navigationIcon)
    }

    @Test
    fun emptyLayoutOpensInItsDefaultStatus() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.emptyDefaultStatus, "Loading")
            .build()
        val layout = EmptyLayout(context, attrs)
        // The status overlay is the layout's first child, and the ids checked below sit inside it.
        val overlay = layout.getChildAt(0)
        // In the Loading status the overlay and the loading image show, while the prompt image and
        // the action button stay hidden.
        assertEquals(View.VISIBLE, overlay.findViewById<View>(R.id.v_empty).visibility)
        assertEquals(View.VISIBLE, overlay.findViewById<View>(R.id.gif_loading).visibility)
        assertEquals(View.GONE, overlay.findViewById<View>(R.id.img_prompt).visibility)
        assertEquals(View.GONE, overlay.findViewById<View>(R.id.but_action).visibility)

        // showContent hides the whole overlay rather than its separate pieces.
        layout.showContent()
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun timerTextViewCountsDownThenOffersTheRetryText() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.timerSecond, "3")
            .addAttribute(R.attr.timerRetryText, "Resend")
            .build()
        val timer = TimerTextView(context, attrs)
        // Starting shows the full count with an s suffix and disables the view until the count
        // ends.
        timer.startCountDown()
        assertEquals("3s", timer.text.toString())
        assertFalse(timer.isEnabled)

        // idleFor advances the main looper's clock and runs the posted one-second ticks without a
        // real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("2s", timer.text.toString())
        // Two more seconds take the count from 3 to 0, so the retry text replaces it and the view
        // is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Resend", timer.text.toString())
        assertTrue(timer.isEnabled)
    }

    @Test
    fun labelViewKeepsTheSelectionWithinItsLimits() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.labelSelectedNum, "2")
            .addAttribute(R.attr.labelSelectedMinNum, "1")
            .addAttribute(R.attr.labelClickCancel, "true")
            .build()
        // At most 2 labels may be selected and at least 1 must stay selected, and with click
        // cancel, tapping a selected label deselects it.
        val labels = LabelView<String>(context, attrs)
        val reported = mutableListOf<List<String>>()
        labels.setLabelChangedListener { reported.add(it) }
        labels.setLabels(listOf("a", "b", "c"), listOf("a"))
        // Each tap measures and lays out the labels at 1000 px wide first, so the clicked child
        // has real bounds.
        val tap = { i: Int ->
            labels.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
            labels.layout(0, 0, 1000, labels.measuredHeight)
            labels.getChildAt(i).performClick()
        }
        // Trace: a starts selected, tapping b gives [a, b], and tapping c is refused because two
        // is the maximum.
        tap(1)
        tap(2)
        assertEquals(listOf("a", "b"), labels.selectedList)
        // Tapping a drops it and leaves [b], and tapping b is then refused because one label must
        // stay.
        tap(0)
        tap(1)
        assertEquals(listOf("b"), labels.selectedList)
        // Only the two taps that changed the selection were reported, while the preset from
        // setLabels and the refused taps sent nothing.
        assertEquals(listOf(listOf("a", "b"), listOf("b")), reported)
    }
}
