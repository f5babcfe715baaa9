package loadmore2

import com.chad.library.adapter.base.module.BaseLoadMoreModule as Animator2
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter

/**
 * Single-method interface, so a lambda can build the Animator2 for an adapter. It is BRVAH's
 * LoadMoreModule: an adapter implementing it has load-more, whose module BRVAH builds through create.
 */
fun interface DraggableModuleCreator : LoadMoreModule {
    fun create(baseQuickAdapter: BaseAdapter<*, *>): Animator2

    override fun addLoadMoreModule(baseQuickAdapter: BaseAdapter<*, *>): Animator2 = create(baseQuickAdapter)
}
