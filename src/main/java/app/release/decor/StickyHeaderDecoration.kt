/*
 * Draws a copy of the section header over the top of a RecyclerView and turns taps on that copy
 * into header clicks. On each onDrawOver call it picks the first visible adapter position and
 * moves to the next one if that item is entirely above the list. It captures the header view
 * returned by onGetHeaderView as a bitmap and paints up to 48dp of it at the top. A single
 * HeaderTouchListener is removed and added again on every frame. It shares headerRect and
 * headerPosition with the drawing code, so a tap acts on the most recently drawn header.
 */
package app.release.decor

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.min

class StickyHeaderDecoration(
    val onGetHeaderView: (View) -> View,
    val onHeaderClick: (position: Int) -> Unit
) : RecyclerView.ItemDecoration() {

    private var touchListener: RecyclerView.OnItemTouchListener? = null
    /**
     * Written on each draw and read by HeaderTapListener when a tap arrives.
     */
    private var headerPosition: Int = 0
    /**
     * This one instance is reused on every frame. The gesture listener keeps a reference to it, so
     * it sees each new tap area.
     */
    private val headerRect = Rect()

    fun getHeaderView(parent: RecyclerView, position: Int): View? {
        return getItemView(parent, position)?.let { onGetHeaderView(it) }
    }

    fun getItemView(parent: RecyclerView, position: Int): View? {
        // Returns null when the position has no view holder attached, for example when it is
        // scrolled off screen.
        return parent.findViewHolderForAdapterPosition(position)?.itemView
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The listener is removed before the early returns below. If a frame draws no header, it
        // stays detached and taps pass through to the list.
        touchListener?.let {
            parent.removeOnItemTouchListener(it)
        }
        val manager = parent.layoutManager ?: return
        headerPosition = when (manager) {
            is LinearLayoutManager -> {
                manager.findFirstVisibleItemPosition()
            }
            is GridLayoutManager -> {
                manager.findFirstVisibleItemPosition()
            }
            else -> 0
        }
        // A negative value means no position was found, for example when the list is empty, so
        // nothing is drawn.
        if (headerPosition < 0) {
            return
        }
        val bounds = Rect()
        parent.getGlobalVisibleRect(bounds)
        val rect = Rect()
        getItemView(parent, headerPosition)?.getGlobalVisibleRect(rect)

        // 如果当前的视图区没有头布局却有可绘制的下层布局，自动显示下一个Header
        if (rect.bottom < bounds.top && ++headerPosition < manager.itemCount) {
            getItemView(parent, headerPosition)?.getGlobalVisibleRect(rect)
        }

        // 如果当前的头布局已不在范围内，终止操作
        val localRect = Rect()
        getItemView(parent, headerPosition)?.getLocalVisibleRect(localRect)
        // Drawing stops if the item's top is still below the list's top, so the real header shows
        // and no sticky copy is needed. It also stops if less than 10 px of the item is visible.
        if (rect.top > bounds.top || localRect.height() < 10) {
            return
        }

        val headerTopPos = SizeUtils.dp2px(48f)
        // The drawn height is capped at 48dp. If 30dp is visible, headerHeight is 30dp and
        // headerTop is 18dp.
        val headerHeight = min(localRect.height(), SizeUtils.dp2px(48f))
        val bottomRect = Rect(0, 0, parent.width, headerHeight)
        val headerTop = headerTopPos - headerHeight

        // 绘制头布局
        val paint = Paint().apply {
            isAntiAlias = true
        }
        getHeaderView(parent, headerPosition)?.let { headerView ->
            ImageUtils.view2Bitmap(headerView)?.let { bitmap ->
                val src = Rect(0, headerTop, headerView.width, headerView.height)
                val dest = Rect(0, 0, src.width(), src.height())
                c.drawBitmap(bitmap, src, dest, paint)
                // The bitmap is freed right after drawing because a new capture is made each
                // frame.
                bitmap.recycle()
            }
        }

        // 给HeaderView添加点击事件监听器
        headerRect.set(bottomRect)
        if (touchListener == null) {
            // The tap rect is updated on every draw, and later frames reuse this listener.
            touchListener = HeaderTouchListener(parent, this, headerRect)
        }
        // Adding the listener again after the removal above keeps exactly one copy registered.
        touchListener?.let(parent::addOnItemTouchListener)

    }

    inner class HeaderTapListener(val boundRect: Rect) :
        GestureDetector.SimpleOnGestureListener() {

        fun isInsideBounds(event: MotionEvent?): Boolean {
            event ?: return false
            return boundRect.contains(event.x.toInt(), event.y.toInt())
        }

        /**
         * The header position is read at tap time, so the click reports the header drawn most
         * recently.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return if (isInsideBounds(e)) {
                onHeaderClick(headerPosition)
                true
            } else false
        }

        /**
         * Returns true for double taps inside the header area, which claims them without firing a
         * click.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            return isInsideBounds(e)
        }
    }

    class HeaderTouchListener(
        recyclerView: RecyclerView,
        decorator: StickyHeaderDecoration,
        boundRect: Rect
    ) : RecyclerView.OnItemTouchListener {

        val gestureDetector: GestureDetector
        /**
         * The gesture detector's result decides whether the list intercepts the event. Only taps
         * it handles are claimed, and other gestures reach the list.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(e)
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(b: Boolean) {}

        init {
            gestureDetector = GestureDetector(
                recyclerView.context,
                decorator.HeaderTapListener(boundRect)
            )
        }
    }
}
