package loadmore2

import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter

/**
 * Returns a new BaseDraggableModule bound to the given adapter.
 */
object AnimationModuleFactory {
    @JvmStatic
    fun create(
        creator: AnimationModuleCreator,
        baseQuickAdapter: BaseAdapter<*, *>,
    ): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}
