/*
 * Provides the load-more footer for the quick adapter library. It builds the root view from the
 * library's brvah_quick_view_load_more layout and, for each load state, returns the child view
 * that stands for that state.
 */
package loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 加载更多视图
 */
open class DefaultLoadMoreView : BaseLoadMoreView() {

    /**
     * The class is open, so a subclass that changes this layout must also override the four
     * getters with ids from that layout.
     */
    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.brvah_quick_view_load_more)
    }

    /**
     * load_more_load_complete_view
     */
    override fun getLoadComplete(holder: BaseViewHolder): View {
        // getView finds the id inside the holder's item view, so it must exist in the layout from
        // getRootView.
        return holder.getView<View>(R.id.load_more_load_complete_view)
    }

    /**
     * load_more_load_fail_view
     */
    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_load_fail_view)
    }

    /**
     * load_more_load_end_view
     */
    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_load_end_view)
    }

    /**
     * load_more_loading_view
     */
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView<View>(R.id.load_more_loading_view)
    }
}
