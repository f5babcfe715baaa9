package loadmore2

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Single-method interface, so a lambda can build the BaseLoadMoreModule for an adapter. It is BRVAH's
 * LoadMoreModule: an adapter implementing it has load-more, whose module BRVAH builds through create.
 */
fun interface DraggableModuleCreator : LoadMoreModule {
    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule = create(baseQuickAdapter)
}
