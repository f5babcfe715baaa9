/*
 * Drives PasswordView through its input field and checks how the cells in numberContainer mirror
 * the typed digits and when onInputComplete fires. Each test passes only the attributes it needs
 * through a Robolectric attribute set.
 */
package com.melnorel.dxui.view

import android.widget.TextView
import com.melnorel.dxui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PasswordViewTest {
    /**
     * Each pair is an attribute id with its string value, and all of them go into one attribute
     * set.
     */
    private fun passwordView(vararg attrs: Pair<Int, String>): PasswordView {
        val builder = Robolectric.buildAttributeSet()
        attrs.forEach { builder.addAttribute(it.first, it.second) }
        return PasswordView(RuntimeEnvironment.getApplication(), builder.build())
    }

    private fun PasswordView.cells() =
        (0 until numberContainer.childCount).map { (numberContainer.getChildAt(it) as TextView).text.toString() }

    @Test
    fun aFullEntryIsCutToMaxLengthAndReportedOnce() {
        val view = passwordView(R.attr.maxLength to "4")
        val reported = mutableListOf<String>()
        view.onInputComplete = { reported += it }

        // Six digits arrive at once, so they are cut to the maximum of 4 and the callback runs
        // once with the cut text.
        view.input.setText("123456")

        assertEquals(listOf("1234"), reported)
        assertEquals("1234", view.getInputText())
        // Without showText the cells show a mask character instead of the digits.
        assertEquals(listOf("*", "*", "*", "*"), view.cells())
    }

    @Test
    fun cellsFollowTheDigitsAndADeletionClearsItsCell() {
        val view = passwordView(R.attr.showText to "true")
        val reported = mutableListOf<String>()
        view.onInputComplete = { reported += it }

        view.input.setText("12")
        // With no maxLength given there are six cells, filled from the left, and the rest stay
        // empty.
        assertEquals(listOf("1", "2", "", "", "", ""), view.cells())

        // Deleting the second digit empties its cell, and no callback fires because the entry
        // never reached full length.
        view.input.text.delete(1, 2)
        assertEquals(listOf("1", "", "", "", "", ""), view.cells())
        assertEquals(emptyList<String>(), reported)
    }
}
