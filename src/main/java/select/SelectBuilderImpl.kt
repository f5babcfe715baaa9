package select

import kotlin.coroutines.Continuation

@PublishedApi
internal class SelectBuilderImpl<R>(
    uCont: Continuation<R>
) : SelectBuilder<R> {

    val state = SelectState(uCont)

    /**
     * Clauses are kept as deferred lambdas so they can be shuffled before any registers.
     */
    val clauses = ArrayList<Function0<Unit>>()

    override fun SelectClause0.invoke(block: suspend () -> R) {
        clauses.add { registerSelectClause0(state, block) }
    }

    /**
     * Hands an exception thrown while registering the clauses over to [state].
     */
    @PublishedApi
    internal fun fail(e: Throwable) {
        state.handleBuilderException(e)
    }

    /**
     * Registers the collected clauses in random order, unless [state] is already selected,
     * and returns the result of [state].
     */
    @PublishedApi
    internal fun awaitSelect(): Any? {
        // Skips registration entirely if a builder failure already selected the state.
        if (!state.isSelected) {
            try {
                // Random order means no clause wins ties just by being declared first.
                clauses.shuffle()
                clauses.forEach { it.invoke() }
            } catch (ex: Throwable) {
                // Registration errors take the same path as builder errors.
                fail(ex)
            }
        }
        return state.getResult()
    }

    override fun onTimeout(timeMillis: Long, block: suspend () -> R) {
        clauses.add { state.onTimeout(timeMillis, block) }
    }

    override fun <P, Q> SelectClause2<P, Q>.onSelectParam(
        param: P, block: suspend (Q) -> R
    ) {
        clauses.add { registerSelectClause2(state, param, block) }
    }

    override fun <Q> SelectClause1<Q>.onFlow(block: suspend (Q) -> R) {
        clauses.add { registerSelectClause1(state, block) }
    }
}
