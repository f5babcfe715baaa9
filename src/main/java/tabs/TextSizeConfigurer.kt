package tabs

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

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
) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
        textView?.apply {
            // 0 falls back to 14sp; any other value is taken as pixels, not sp.
            if (this@TextSizeConfigurer.textSize == 0f) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TextSizeConfigurer.textSize)
            }
            // Passing the current typeface keeps its family and only resets the bold style set in
            // onTabSelected().
            setTypeface(typeface, Typeface.NORMAL)
        }
    }

    /**
     * Nothing is done here, so size and style stay as the last select or unselect set them.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        // Do nothing by default / 默认不做任何事
    }

    /**
     * Same as onTabUnselected() but with selectedTextSize, a 16sp fallback and bold.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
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
