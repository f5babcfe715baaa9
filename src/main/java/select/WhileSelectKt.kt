package select

import im.ExperimentalCoroutinesApi

/**
 * Repeats [select] with [builder] as long as the selected clause returns true.
 */
@ExperimentalCoroutinesApi
internal suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    // The body is empty; the loop ends the first time the selected clause returns false.
    while (select { builder() }) {}
}
