/*
 * Draws a bitmap centred below the list content. getItemOffsets adds empty space under the last
 * adapter item, and onDraw paints the bitmap marginTop pixels below the last child that is laid
 * out. The anti-aliased paint is created lazily, on the first draw.
 */
package app.release.decor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class BottomImageDecoration(
    private val bitmap: Bitmap,
    private val height: Int = SizeUtils.dp2px(36f),
    private val marginTop: Int = SizeUtils.dp2px(30f)
) : RecyclerView.ItemDecoration() {

    private val paint: Paint by lazy(AntiAliasPaintFactory)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the last position gets the offset. With 8 items, only position 7 gets a bottom
        // inset of height. set also replaces whatever offsets super wrote.
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.set(0, 0, 0, height)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // This is the last child in layout order, not always the last adapter item. The bitmap is
        // drawn whenever any child is attached.
        val lastChild = parent.getChildAt(parent.childCount - 1)
        lastChild?.let {
            // This centres the bitmap horizontally. For example, a right edge of 1080 and a bitmap
            // width of 200 give x = 540 - 100 = 440.
            val x = parent.right / 2f - bitmap.width / 2f
            val y = it.bottom + marginTop.toFloat()
            c.drawBitmap(bitmap, x, y, paint)
        }
    }

    /**
     * Acts as the lazy initializer for paint. invoke runs once, on the first access.
     */
    private object AntiAliasPaintFactory : Function0<Paint> {
        override fun invoke(): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG)
        }
    }
}
