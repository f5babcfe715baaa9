/*
 * Checks DecimalInputFilter(8, 2) by offering one typed character at the end of existing text. A
 * null result accepts the character as typed, and an empty string rejects it.
 */
package widget

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecimalInputFilterTest {
    private val filter = DecimalInputFilter(8, 2)

    /**
     * The character is inserted at the end of text, so dstart and dend both equal its length.
     */
    private fun type(text: String, typed: String) =
        filter.filter(typed, 0, typed.length, SpannedString(text), text.length, text.length)

    @Test
    fun takesAtMostEightDigitsBeforeThePointAndTwoAfter() {
        assertNull(type("12.3", "4"))
        assertEquals("", type("12.34", "5"))
        // A ninth digit before the point is refused, but a point after eight digits is accepted.
        assertEquals("", type("12345678", "9"))
        assertNull(type("12345678", "."))
    }
}
