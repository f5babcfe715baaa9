/*
 * Reads timerSecond, timerText and timerRetryText once in init, then counts down on demand.
 * startCountDown stops any running timer, disables the view and writes the remaining seconds
 * through showSeconds every second; onFinish then puts retryText back and re-enables the view.
 * cancelCountDown only stops the timer, so a view cancelled mid-count stays disabled until
 * something enables it again.
 */
package com.melnorel.dxui

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.JvmOverloads

/**
 * 短信验证码倒计时按钮：开始后不可点击并显示剩余秒数，结束后显示重试文字并恢复可点击
 */
class TimerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var timerSecond = 60

    /**
     * 倒计时文字，%d 为剩余秒数
     */
    private var timerText: String = "%ds"

    /**
     * 结束后的文字，未设置时为布局中的文字
     */
    private var retryText: CharSequence?

    private var countDownTimer: CountDownTimer? = null

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.TimerTextViewAttrs, 0, 0)
        timerSecond = a.getInt(R.styleable.TimerTextView_timerSecond, timerSecond)
        a.getString(R.styleable.TimerTextView_timerText)?.let { timerText = it }
        retryText = a.getString(R.styleable.TimerTextView_timerRetryText) ?: text
        a.recycle()
    }

    fun startCountDown() {
        // Stops any running timer first, so a restart never leaves two timers writing the text.
        cancelCountDown()
        isEnabled = false
        // Shows the full count at once rather than waiting for the timer's first callback, for
        // example 60s with the default length.
        showSeconds(timerSecond * 1000L)
        countDownTimer = object : CountDownTimer(timerSecond * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                showSeconds(millisUntilFinished)
            }

            override fun onFinish() {
                countDownTimer = null
                text = retryText
                isEnabled = true
            }
        }.start()
    }

    /**
     * 停止倒计时，文字与状态保持不变
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * With "%ds", 59 400 ms left gives (59 400 + 999) / 1000 = 60, shown as "60s", and 400 ms left
     * gives 1.
     */
    private fun showSeconds(millis: Long) {
        // Rounded up, so the first tick still shows the full count and the last shows 1.
        text = String.format(timerText, (millis + 999) / 1000)
    }
}
