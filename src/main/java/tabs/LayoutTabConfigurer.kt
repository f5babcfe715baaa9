package tabs

import android.widget.TextView
import bh.e_2
import bh.f_2
import com.melnorel.dxui.R
import f.h0_2
import f.n_2
import m0.d_2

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
    @h0_2 val resId: Int = R.layout.tab_view,
    @n_2 val tabTextColor: Int = 0
) : f_2.b_2 {
    override fun a(tab: e_2.i_2, position: Int) {
        // The layout needs a TextView with id android.R.id.text1, or the colour step is skipped.
        tab.u(resId)
        // Get the TextView and set text color if provided
        // 获取 TextView 并设置文本颜色（如果提供）
        tab.g()?.findViewById<TextView>(android.R.id.text1)?.apply {
            // 0 means no colour was given, so the layout's own text colour is kept.
            if (tabTextColor != 0) {
                setTextColor(d_2.g(context, tabTextColor))
            }
        }
    }
}
