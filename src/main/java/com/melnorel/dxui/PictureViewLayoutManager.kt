/*
 * A GridLayoutManager with the given column count whose canScrollVertically always returns false.
 */
package com.melnorel.dxui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class PictureViewLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
