/*
 * Calls TimerCountDown's onTick directly and checks that the remaining milliseconds reach
 * FormatListener as minutes plus the tens and ones digits of seconds.
 */
package app.timer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimerCountDownTest {
    @Test
    fun ticksAreShownAsMinutesAndTwoSecondDigits() {
        val shown = mutableListOf<List<Long>>()
        val timer = TimerCountDown(60_000L, 1_000L, object : TimerCountDown.FormatListener {
            override fun onFormattedTick(minutes: Long, tens: Long, ones: Long) {
                shown += listOf(minutes, tens, ones)
            }

            override fun onFinish() {}
        })
        // 125300 ms holds 125 whole seconds, which is 2 min 5 s, shown as 2, 0, 5. For 59999 ms
        // the partial second is dropped, leaving 59 s, shown as 0, 5, 9.
        timer.onTick(125_300L)
        timer.onTick(59_999L)
        assertEquals(listOf(listOf(2L, 0L, 5L), listOf(0L, 5L, 9L)), shown)
    }
}
