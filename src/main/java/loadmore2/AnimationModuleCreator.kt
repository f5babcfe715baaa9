package loadmore2

import com.chad.library.adapter.base.module.BaseDraggableModule as AnimationModule
import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter

/**
 * Single-method interface, so a lambda can build the AnimationModule for an adapter.
 */
fun interface AnimationModuleCreator {
    fun create(baseQuickAdapter: BaseAdapter<*, *>): AnimationModule
}
