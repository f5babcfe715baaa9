/*
 * Cycles through a list of strings as 12sp TextViews, flipping every five seconds with marquee
 * animations. setData stores the list and builds at most two children: the shown item at the end
 * and the queued next item at index 0. showNext drops the child it leaves and queues the following
 * item at index 0, so only the shown and queued views stay attached. displayedIndex tracks the
 * item most recently loaded and wraps to 0 past the end of the list. bindLifecycle ties flipping
 * to resume and stop.
 */
package com.lanlalor.nft.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanlalor.nft.R

/**
 * 上下滚动切换的文字
 */
class VerticalViewFlipper : ViewFlipper {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
        setInAnimation(context, R.anim.marquee_in)
        setOutAnimation(context, R.anim.marquee_out)
        // The interval is in milliseconds.
        setFlipInterval(5000)
        isClickable = false
    }

    fun bindLifecycle(owner: LifecycleOwner?) {
        // A null owner adds nothing, and each call adds one more observer.
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> startFlipping()
                Lifecycle.Event.ON_STOP -> stopFlipping()
                else -> Unit
            }
        })
    }

    private var textColor: Int = Color.BLACK

    /**
     * Initialized before the constructor body runs, as is the Color.BLACK default above, so
     * readAttributes can use it and its result is kept.
     */
    private val TEXT_COLOR_ATTRS: IntArray = intArrayOf(android.R.attr.textColor)

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, TEXT_COLOR_ATTRS)
        textColor = ta.getColor(0, Color.BLACK)
        ta.recycle()
    }

    private var items: List<String> = emptyList()

    private fun refreshViews() {
        // An empty list leaves the current children and the flipping state as they are.
        val items = items.takeIf { it.isNotEmpty() }
        if (items != null) {
            removeAllViews()
            items.getOrNull(0)?.let {
                addView(TextView(context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    textSize = 12f
                    setTextColor(textColor)
                    text = it
                })
            }
            // The second item goes in front of the first, which stays shown: showNext moves to the
            // front child and then drops the last one, the child it just left.
            items.getOrNull(1)?.let {
                // With items A and B the children become [B, A]. Inserting before the displayed
                // child moves the displayed index onto A.
                addView(TextView(context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    textSize = 12f
                    setTextColor(textColor)
                    text = it
                }, 0)
            }
            // This is 1 with two items, the index of the queued B, and 0 with a single item.
            displayedIndex = childCount - 1
            startFlipping()
        }
    }

    fun setData(items: List<String>) {
        this.items = items
        refreshViews()
    }

    /**
     * 最近加载的数据项索引
     */
    private var displayedIndex = 0

    /**
     * 展示下一个View
     */
    override fun showNext() {
        super.showNext()
        // With the layout [next, current], the child just left is always the last one.
        removeViewAt(this.childCount - 1)
        // 计算下一个View的索引
        displayedIndex += 1
        // With three items, displayedIndex goes from 1 to 2 and queues C, then from 2 to 3, which
        // wraps to 0 and queues A.
        if (displayedIndex >= items.size) {
            displayedIndex = 0
        }

        val nextView = items.getOrNull(displayedIndex) ?: return
        addView(TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            textSize = 12f
            setTextColor(textColor)
            text = nextView
        }, 0)
    }

    override fun showPrevious() {
        super.showPrevious()
        removeViewAt(0)
        // 计算上一个View的索引
        displayedIndex -= 1
        // Going backward stops at 0 and never wraps to the last item.
        if (displayedIndex <= 0) {
            displayedIndex = 0
        }

        val nextView = items.getOrNull(displayedIndex) ?: return
        addView(TextView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            textSize = 12f
            setTextColor(textColor)
            text = nextView
        })
    }
}
