package loadmore2

import com.chad.library.adapter.base.module.BaseDraggableModule as AnimationModule
import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter

/**
 * Returns a new AnimationModule bound to the given adapter.
 */
object AnimationModuleFactory {
    @JvmStatic
    fun create(
        creator: AnimationModuleCreator,
        baseQuickAdapter: BaseAdapter<*, *>,
    ): AnimationModule {
        return AnimationModule(baseQuickAdapter)
    }
}
