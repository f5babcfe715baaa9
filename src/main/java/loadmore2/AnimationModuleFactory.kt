package loadmore2

import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Returns a new BaseDraggableModule bound to the given adapter.
 */
object AnimationModuleFactory {
    @JvmStatic
    fun create(
        creator: AnimationModuleCreator,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
    ): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}
