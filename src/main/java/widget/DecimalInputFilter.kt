package widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount field take at most [integerDigits] digits before the point and [decimalDigits]
 * after it; an edit that would break either is refused.
 */
class DecimalInputFilter(private val integerDigits: Int, private val decimalDigits: Int) : InputFilter {

    private val pattern = Regex("\\d{0,$integerDigits}(\\.\\d{0,$decimalDigits})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        return if (pattern.matches(result)) null else ""
    }
}
