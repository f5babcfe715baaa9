@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package select

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.UnbiasedSelectBuilderImpl as SelectBuilderImpl

/**
 * Runs [builder] on a fresh [SelectBuilderImpl], which registers its clauses in random order,
 * and suspends until the select has a result.
 */
internal suspend inline fun <R> selectUnbiased(crossinline builder: SelectBuilder<R>.() -> Unit): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val impl = SelectBuilderImpl(uCont)
        try {
            builder(impl)
        } catch (e: Throwable) {
            // Builder errors go to impl instead of escaping, so initSelectResult still runs and reports
            // them.
            impl.handleBuilderException(e)
        }
        impl.initSelectResult()
    }
