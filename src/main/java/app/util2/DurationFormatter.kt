package app.util2

import java.util.Locale

/** Short durations shown as minutes and seconds. */
object DurationFormatter {
    /** Minutes and seconds, two digits each, e.g. 125000 ms gives "02:05". */
    fun formatMinutesSeconds(millis: Long): String {
        val seconds = millis.coerceAtLeast(0) / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
