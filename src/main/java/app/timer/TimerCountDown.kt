/*
 * Wraps Android's CountDownTimer so that every tick and the finish are forwarded to one
 * replaceable TickListener. The constructors pick an adapter: minutes with split second digits,
 * raw milliseconds, or finish only. The two-argument constructor leaves the listener null until
 * tickListener is assigned.
 */
package app.timer

import android.os.CountDownTimer

/**
 * 类描述：用来显示分秒倒计时
 *
 */
class TimerCountDown : CountDownTimer {

    var tickListener: TickListener? = null

    constructor(
        millisInFuture: Long, countDownInterval: Long
    ) : super(millisInFuture, countDownInterval)

    constructor(
        millisInFuture: Long, countDownInterval: Long, timerListener: FormatListener
    ) : super(millisInFuture, countDownInterval) {
        // Milliseconds are converted to minutes and second digits before reaching the caller.
        tickListener = FormattedTickListener(timerListener)
    }

    constructor(
        millisInFuture: Long, countDownInterval: Long, timerListener: TickListener
    ) : super(millisInFuture, countDownInterval) {
        tickListener = timerListener
    }

    constructor(
        millisInFuture: Long, countDownInterval: Long, timerListener: FinishListener
    ) : super(millisInFuture, countDownInterval) {
        // Wraps a finish-only listener; its onTick does nothing, so only the end is reported.
        tickListener = FinishTickAdapter(timerListener)
    }


    /**
     * This only silences callbacks; the countdown keeps running unless it is cancelled.
     */
    fun clearListener() {
        tickListener = null
    }

    override fun onTick(millisUntilFinished: Long) {
        tickListener?.onTick(millisUntilFinished)
    }

    override fun onFinish() {
        tickListener?.onFinish()
    }

    class FormattedTickListener constructor(formatListener: FormatListener) :
        TickListener {

        val formatListener: FormatListener

        override fun onFinish() {
            formatListener.onFinish()
        }

        /**
         * For example, 125000 ms gives minutes 2 and seconds (125000 − 120000) / 1000 = 5, so tens
         * 0 and ones 5; integer division truncates, so 59999 ms shows 0:59.
         */
        override fun onTick(millis: Long) {
            val minutes = millis / 60000
            val seconds = (millis - minutes * 60000) / 1000
            val tens = seconds / 10
            val ones = seconds % 10
            formatListener.onFormattedTick(minutes, tens, ones)
        }

        init {
            this.formatListener = formatListener
        }
    }

    class FinishTickAdapter constructor(finishListener: FinishListener) :
        TickListener {
        val finishListener: FinishListener

        override fun onFinish() {
            finishListener.onFinish()
        }

        /**
         * Left empty so that only the end of the countdown is reported.
         */
        override fun onTick(millis: Long) {
        }

        init {
            this.finishListener = finishListener
        }
    }

    interface FinishListener {
        fun onFinish()
    }

    interface TickListener {
        fun onTick(millis: Long)

        fun onFinish()
    }

    interface FormatListener {
        fun onFormattedTick(minutes: Long, tens: Long, ones: Long)
        fun onFinish()
    }
}
