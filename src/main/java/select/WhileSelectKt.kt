package select

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.select

/**
 * Repeats [select] with [builder] as long as the selected clause returns true.
 */
@ExperimentalCoroutinesApi
internal suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    // The body is empty; the loop ends the first time the selected clause returns false.
    while (select { builder() }) {}
}
