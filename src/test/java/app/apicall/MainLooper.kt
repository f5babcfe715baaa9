package app.apicall

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, where view-model coroutines resume, until [value] gives something (10 s at most). */
fun <T> awaitMain(value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
