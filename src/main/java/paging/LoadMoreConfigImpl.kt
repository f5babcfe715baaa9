package paging

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.util.getItemView
import com.lanlalor.nft.R
import loadmore.DefaultLoadMoreView

/** The app's load-more footer: the default one's four states in the app's own layout. */
class LoadMoreConfigImpl : DefaultLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View = parent.getItemView(R.layout.my_quick_view_load_more)
}
