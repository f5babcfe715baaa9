package loadmore2

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Returns a new BaseLoadMoreModule bound to the given adapter.
 */
object DraggableModuleFactory {
    @JvmStatic
    fun create(
        creator: DraggableModuleCreator,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
    ): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
