package tabs

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnorel.dxui.R

/**
 * Custom layout tab configurer
 * 自定义布局的 Tab 配置器
 *
 * Allows customizing tab layout and text color
 * 允许自定义 Tab 布局和文本颜色
 *
 * @param resId Layout resource ID for custom tab
 * @param tabTextColor Custom text color resource (optional)
 */
open class LayoutTabConfigurer(
    @LayoutRes val resId: Int = R.layout.tab_view,
    @ColorRes val tabTextColor: Int = 0
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The layout needs a TextView with id android.R.id.text1, or the colour step is skipped.
        tab.setCustomView(resId)
        // Get the TextView and set text color if provided
        // 获取 TextView 并设置文本颜色（如果提供）
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
            // 0 means no colour was given, so the layout's own text colour is kept.
            if (tabTextColor != 0) {
                setTextColor(ContextCompat.getColorStateList(context, tabTextColor))
            }
        }
    }
}
