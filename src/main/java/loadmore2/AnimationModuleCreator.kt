package loadmore2

import adapter.BaseAdapter

/**
 * Single-method interface, so a lambda can build the AnimationModule for an adapter.
 */
fun interface AnimationModuleCreator {
    fun create(baseQuickAdapter: BaseAdapter<*, *>): AnimationModule
}
