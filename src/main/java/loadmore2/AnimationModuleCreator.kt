package loadmore2

import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Single-method interface, so a lambda can build the BaseDraggableModule for an adapter.
 */
fun interface AnimationModuleCreator {
    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule
}
