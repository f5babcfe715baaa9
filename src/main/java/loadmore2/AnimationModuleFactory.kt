package loadmore2

import adapter.BaseAdapter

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
