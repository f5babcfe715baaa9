/*
 * Decides when to fetch earlier items. loadMoreIfNeeded calls the listener only while enabled, not
 * ended, and position is at most preloadSize. With preloadSize 1, positions 0 and 1 fire but 2
 * does not.
 */
package loadmore2

import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.chad.library.adapter.base.listener.UpFetchListenerImp
import com.chad.library.adapter.base.BaseQuickAdapter

class LoadMoreHelper(
    val adapter: BaseQuickAdapter<*, *>,
) : UpFetchListenerImp {

    var listener: OnUpFetchListener? = null

    var loadMoreEnabled = false

    var loadEnd = false

    var preloadSize = 1


    override fun setOnUpFetchListener(listener: OnUpFetchListener?) {
        this.listener = listener
    }

    fun loadMoreIfNeeded(position: Int) {
        if (!loadMoreEnabled || loadEnd) {
            return
        }

        if (position > preloadSize) {
            return
        }

        listener?.onUpFetch()
    }
}
