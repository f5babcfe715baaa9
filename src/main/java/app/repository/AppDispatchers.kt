/*
 * Hands out the coroutine dispatcher for blocking IO work, which is Dispatchers.IO.
 */
package app.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
