/*
 * Decides during each touch gesture whether the parent of this RecyclerView may intercept events,
 * so that it can sit inside a ViewPager2. On down it blocks the parent. On each move it compares
 * the horizontal and vertical distance from the down point. A horizontal move keeps the parent
 * blocked only while this list can still scroll that way, or while a descendant has asked to block
 * it. A vertical move frees the parent only at the top of the list when dragging down. Up and
 * cancel free the parent again.
 */
package com.lanlalor.nft.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 修复 ViewPager2 内 RV 嵌套滑动冲突
 */
class RecyclerViewAtViewPager2 : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 作用: 用于判断用户当下滑动的方向是左右还是上下，
     * 左右方向时，自身无法继续横向滚动则交给上层的ViewPager2处理，
     * 上下方向时，列表已在顶部且向下拖动则交给上层处理，否则由当前RecyclerView处理滑动
     */
    private var downX: Int = 0
    private var downY: Int = 0
    /**
     * Holds the last value a descendant passed to requestDisallowInterceptTouchEvent, recorded by
     * the override below.
     */
    private var disallowIntercept: Boolean = false

    /**
     * When false, events go straight to RecyclerView handling and the parent's interception is
     * never changed here.
     */
    var dispatch = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!dispatch) {
            return super.dispatchTouchEvent(ev)
        }
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                // Blocking the parent from the first event keeps it from taking the gesture before
                // a move shows its direction.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL ->  {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                // Equal distances, including no movement at all, fall through to the vertical
                // branch.
                if (Math.abs(moveX-downX) > Math.abs(moveY-downY)) {  //横向滑动
                    if(disallowIntercept) {
                        parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                    } else {
                        // A finger going from x=100 to x=60 gives 40, so this asks whether the
                        // list can still scroll toward its end. If not, the parent may intercept
                        // and page.
                        parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(downX-moveX))
                    }
                } else {
                    //竖向滑动
                    //列表已在顶部且向下拖动时，事件交给父布局处理，否则由RecyclerView处理。
                    if (this.computeVerticalScrollOffset() == 0 && (moveY - downY) >= 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
