/*
 * Converts a string to epoch milliseconds: first by the given date format, then as a plain number,
 * else 0.
 */
package app.ad

import java.text.SimpleDateFormat

fun String.parseTimestamp(sdf: SimpleDateFormat): Long {
    try {
        // A parse failure falls through to the numeric attempt, but a null parse result returns 0
        // at once.
        return sdf.parse(this)?.time ?: 0L
    } catch (e: Exception) {
    }
    try {
        return this.toLong()
    } catch (e: Exception) {
    }
    return 0L
}
