package tabs

import com.google.android.material.tabs.TabLayout
import com.melnorel.dxui.R

/**
 * Default tab style configuration
 * 默认 Tab 样式配置
 */
object DefaultTabStyle {
    /**
     * Configure a tab with default styling
     * 使用默认样式配置 Tab
     *
     * This function inflates the default tab view layout and sets it as the custom view
     * of the tab.
     * 此函数会加载默认的 Tab 视图布局并将其设置为 Tab 的自定义视图。
     *
     * @param tab The tab to configure / 要配置的 Tab
     */
    fun configureTab(tab: TabLayout.Tab) {
        // LayoutTabConfigurer makes the same call with its default resId, so both give the same
        // view.
        tab.setCustomView(R.layout.tab_view)
    }
}
