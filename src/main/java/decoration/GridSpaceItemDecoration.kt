package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Puts [space] pixels between the columns and between the rows of a grid of [spanCount] columns,
 * none at its outer edges. With one column (the default) it is the gap between the rows of a
 * list; the list pages use it as SpacingDecoration, SpaceItemDecoration and SpacingItemDecoration.
 */
class GridSpaceItemDecoration(private val space: Int = SizeUtils.dp2px(10f), private val spanCount: Int = 1) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        outRect.top = if (position >= spanCount) space else 0
    }
}
