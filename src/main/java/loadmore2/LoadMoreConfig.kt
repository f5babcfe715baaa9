package loadmore2

import loadmore.DefaultLoadMoreView
import loadmore.LoadMoreView

/**
 * Process-wide shared load-more view; replacing it affects every later reader.
 */
object LoadMoreConfig {

    @JvmStatic
    var config : LoadMoreView = DefaultLoadMoreView()

}
