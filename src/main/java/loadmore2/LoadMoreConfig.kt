package loadmore2

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import loadmore.DefaultLoadMoreView

/**
 * Process-wide shared load-more view; replacing it affects every later reader, BRVAH's
 * LoadMoreModuleConfig included, whose view each adapter's load-more module takes.
 */
object LoadMoreConfig {

    @JvmStatic
    var config : BaseLoadMoreView = DefaultLoadMoreView()
        set(value) {
            field = value
            LoadMoreModuleConfig.defLoadMoreView = value
        }

}
