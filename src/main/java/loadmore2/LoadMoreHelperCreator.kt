/*
 * Lets a lambda build the LoadMoreHelper for a given adapter.
 */
package loadmore2

import com.chad.library.adapter.base.BaseQuickAdapter

fun interface LoadMoreHelperCreator {
    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreHelper
}
