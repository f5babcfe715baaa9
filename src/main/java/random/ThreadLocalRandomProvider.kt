/*
 * Implements Kotlin's internal platform Random on top of ThreadLocalRandom, calling current() on
 * every call so each thread uses its own generator. The suppressions allow extending that internal
 * class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom as PlatformRandom

class ThreadLocalRandomProvider : PlatformRandom() {
    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        // ThreadLocalRandom throws IllegalArgumentException when from is not below until.
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    /**
     * Looked up on each access, so base-class methods that use impl also draw from the calling
     * thread's generator.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()
}
