/*
 * Hands out increasing Long numbers atomically through a field updater on a volatile field; the
 * first call returns 2.
 */
package select

import java.util.concurrent.atomic.AtomicLongFieldUpdater

internal class SelectIdGenerator {
    @Volatile
    private var number = 1L

    fun nextNumber(): Long = NUMBER_UPDATER.incrementAndGet(this)

    companion object {
        val NUMBER_UPDATER = AtomicLongFieldUpdater.newUpdater(
            SelectIdGenerator::class.java, "number"
        )
    }
}
