package loadmore2

import adapter.BaseAdapter

/**
 * Single-method interface, so a lambda can build the LoadMoreHelper for an adapter.
 */
fun interface LoadMoreHelperCreator {
    fun create(baseQuickAdapter: BaseAdapter<*, *>): LoadMoreHelper
}
