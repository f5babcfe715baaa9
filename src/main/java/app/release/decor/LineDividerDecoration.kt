/*
 * Sets the app's line shape as the divider drawable of a standard DividerItemDecoration. The
 * orientation is vertical unless one is passed.
 */
package app.release.decor

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlalor.nft.R

class LineDividerDecoration(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL
) : DividerItemDecoration(context, orientation) {
    init {
        val drawable = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.shape_line_divider, null
        )
        // If the drawable cannot be loaded, the divider that DividerItemDecoration provides by
        // default stays in place.
        drawable?.let {
            setDrawable(it)
        }
    }
}
