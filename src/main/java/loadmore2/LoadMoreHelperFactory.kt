package loadmore2

import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter

/**
 * Returns a new LoadMoreHelper bound to the given adapter.
 */
object LoadMoreHelperFactory {
    @JvmStatic
    fun create(
        creator: LoadMoreHelperCreator,
        baseQuickAdapter: BaseAdapter<*, *>,
    ): LoadMoreHelper {
            return LoadMoreHelper(baseQuickAdapter)
    }
}
