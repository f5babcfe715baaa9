/*
 * Checks that VerticalViewFlipper shows its data in order and wraps around after the last item.
 */
package com.lanlalor.nft.ui.view

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VerticalViewFlipperTest {
    @Test
    fun eachFlipShowsTheNextItemInTurn() {
        val flipper = VerticalViewFlipper(RuntimeEnvironment.getApplication())
        flipper.setData(listOf("a", "b", "c"))
        val shown = mutableListOf((flipper.currentView as TextView).text.toString())
        // Four flips over three items: a is shown first, then b and c, then a and b again.
        repeat(4) {
            flipper.showNext()
            shown += (flipper.currentView as TextView).text.toString()
        }
        assertEquals(listOf("a", "b", "c", "a", "b"), shown)
    }
}
