package loadmore2

import app.recycler.touch.ItemSwipeStateListener
import touch.LoadMoreListener
import adapter.BaseAdapter

class LoadMoreHelper(
    val adapter: BaseAdapter<*, *>,
) : ItemSwipeStateListener {

    var listener: LoadMoreListener? = null

    var loadMoreEnabled = false

    var loadEnd = false

    /**
     * Load-more triggers only when position is at most preloadSize; with 1, positions 0 and 1
     * trigger.
     */
    var preloadSize = 1


    override fun onItemSwipeMoving(listener: LoadMoreListener?) {
        this.listener = listener
    }

    /**
     * Every in-range call while enabled and not ended invokes loadMore again.
     */
    fun loadMoreIfNeeded(position: Int) {
        if (!loadMoreEnabled || loadEnd) {
            return
        }

        if (position > preloadSize) {
            return
        }

        listener?.loadMore()
    }
}
