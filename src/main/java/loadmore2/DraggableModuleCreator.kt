package loadmore2

import adapter.BaseAdapter

/**
 * Single-method interface, so a lambda can build the Animator2 for an adapter.
 */
fun interface DraggableModuleCreator {
    fun create(baseQuickAdapter: BaseAdapter<*, *>): Animator2
}
