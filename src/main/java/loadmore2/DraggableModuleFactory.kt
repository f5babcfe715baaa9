package loadmore2

import com.chad.library.adapter.base.module.BaseLoadMoreModule as Animator2
import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter

/**
 * Returns a new Animator2 bound to the given adapter.
 */
object DraggableModuleFactory {
    @JvmStatic
    fun create(
        creator: DraggableModuleCreator,
        baseQuickAdapter: BaseAdapter<*, *>,
    ): Animator2 {
        return Animator2(baseQuickAdapter)
    }
}
