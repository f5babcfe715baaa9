/*
 * Extends WebView so that onTouchEvent tracks the finger's vertical direction and onOverScrolled,
 * once the finger lifts, ignores over-scrolls moving against that direction. The two callbacks
 * share director, touching, lastTouchY and lastScrollY. Each ACTION_DOWN resets direction and
 * lastScrollY, so every gesture starts without a baseline.
 */
package app.norbetor

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class ScrollAwareWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private val directionIdle = 0
    private val directionUp = 1
    private val directionDown = 2
    private var director = directionIdle
    private var touching = false
    private var lastTouchY = -1f
    private var lastScrollY = -1
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // Once the finger is lifted, drop over-scrolls that run against the last swipe direction
        if (lastScrollY != -1 && !touching && (director == directionUp && scrollY > lastScrollY || director == directionDown && scrollY < lastScrollY)) {
            return
        }
        lastScrollY = scrollY
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        println("--> MyWebView onTouchEvent: event.x = " + event.x + ", event.y = " + event.y)
        // -1 marks no earlier sample, so the first event after a lift sets no direction; an
        // unchanged y keeps the previous one. For example, y going from 500 to 480 sets
        // directionDown.
        if (lastTouchY != -1f) {
            if (lastTouchY > event.y) {
                director = directionDown
            } else if (lastTouchY < event.y) {
                director = directionUp
            }
        }
        lastTouchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touching = true
                // Runs after the direction update above, so a down event always leaves director
                // idle.
                director = directionIdle
                lastScrollY = -1
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
                lastTouchY = -1f
            }
        }
        return super.onTouchEvent(event)
    }
}
