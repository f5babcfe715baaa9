package app.util2

import java.util.Locale

/** Countdowns shown as a clock. */
object ClockFormatter {
    /** Hours, minutes and seconds, two digits each, e.g. 3723000 ms gives "01:02:03". */
    fun formatDuration(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
