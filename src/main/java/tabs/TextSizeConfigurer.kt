package tabs

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import bh.e_2

/**
 * Text size configuration for tabs
 * Tab 文本大小配置器
 *
 * Allows configuring different text sizes for selected and unselected states
 * 允许为选中和未选中状态配置不同的文本大小
 *
 * @param textSize Text size for unselected tabs (0 = default 14sp)
 * @param selectedTextSize Text size for selected tab (0 = default 16sp)
 */
class TextSizeConfigurer(
    private val textSize: Float,
    private val selectedTextSize: Float
) : e_2.f_2 {

    override fun a(tab: e_2.i_2) {
        val textView = tab.g()?.findViewById<TextView>(android.R.id.text1)
        textView?.apply {
            // 0 falls back to 14sp; any other value is taken as pixels, not sp.
            if (this@TextSizeConfigurer.textSize == 0f) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TextSizeConfigurer.textSize)
            }
            // Passing the current typeface keeps its family and only resets the bold style set in
            // c().
            setTypeface(typeface, Typeface.NORMAL)
        }
    }

    /**
     * Nothing is done here, so size and style stay as a() or c() last set them.
     */
    override fun b(tab: e_2.i_2) {
        // Do nothing by default / 默认不做任何事
    }

    /**
     * Same as a() but with selectedTextSize, a 16sp fallback and bold.
     */
    override fun c(tab: e_2.i_2) {
        val textView = tab.g()?.findViewById<TextView>(android.R.id.text1)
        textView?.apply {
            if (selectedTextSize == 0f) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
            }
            setTypeface(typeface, Typeface.BOLD)
        }
    }
}
