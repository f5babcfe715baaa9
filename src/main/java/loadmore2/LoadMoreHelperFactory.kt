/*
 * Builds a LoadMoreHelper bound to the given adapter, which Java can call as a static method.
 */
package loadmore2

import com.chad.library.adapter.base.BaseQuickAdapter

object LoadMoreHelperFactory {
    @JvmStatic
    fun create(
        creator: LoadMoreHelperCreator,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
    ): LoadMoreHelper {
            return LoadMoreHelper(baseQuickAdapter)
    }
}
