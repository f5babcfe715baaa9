/*
 * Checks PriceFormatter's text rules for prices, yuan amounts, head counts and discounts.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class PriceFormatterTest {
    @Test
    fun wholePricesDropTheDecimalsAndOthersKeepTwo() {
        // 12.0 drops its decimals to 12, 12.5 keeps two places as 12.50, and null gives 0.
        assertEquals("12", PriceFormatter.formatPrice(12.0))
        assertEquals("12.50", PriceFormatter.formatPrice(12.5))
        assertEquals("0", PriceFormatter.formatPrice(null))
    }

    @Test
    fun yuanTextsHandleEmptyAndNegativeValues() {
        // Empty text gives 0.00, and a negative price puts the minus sign before the yuan sign.
        assertEquals("0.00", PriceFormatter.formatYuanText(""))
        assertEquals("-￥12.50", PriceFormatter.formatNegativePrice("12.5"))
    }

    @Test
    fun quantitiesAreRoundedDownPerThreshold() {
        // Counts below 1000 keep the number with a suffix. 1999 rounds down to 1000+. 19999 is
        // divided by ten thousand and cut to one decimal, 1.9. Text that is not a number counts as
        // 0.
        assertEquals("999人", PriceFormatter.formatQuantity("999"))
        assertEquals("1000+", PriceFormatter.formatQuantity("1999"))
        assertEquals("1.9万+", PriceFormatter.formatQuantity("19999"))
        assertEquals("0人", PriceFormatter.formatQuantity("abc"))
    }

    @Test
    fun discountIsInTenths() {
        // The discount is in tenths, so 8.5 on 100 gives 85.
        assertEquals(85.0f, PriceFormatter.applyDiscount(100f, 8.5f))
    }
}
