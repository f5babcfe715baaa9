/*
 * Wraps a PopupWindow that holds a RecyclerView of withdrawal types and drops down below an anchor
 * view. Tapping an item calls positive with that item's type and then dismisses the window, which
 * fires onDismiss. Touches outside the window also dismiss it.
 */
package withdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.lanlalor.nft.R

class WithdrawTypePopup(
    context: Context,
    private val width: Int,
    items: List<Int>,
    positive: (type: Int) -> Unit,
    onDismiss: () -> Unit
) {
    private val popupWindow: PopupWindow?
    private val adapter by lazy {
        WithdrawTypeAdapter()
    }

    init {
        val rv = LayoutInflater.from(context).inflate(R.layout.pop_withdraw_type, null, false) as RecyclerView
        rv.adapter = adapter
        adapter.setList(items)
        adapter.setOnItemClickListener { _, _, position ->
            positive(adapter.getItem(position))
            dismiss()
        }


        // Focusable is set to false after the constructor's true, so the popup does not take input
        // focus from the window beneath it.
        popupWindow = PopupWindow(rv, width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isFocusable = false
        }
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setOnDismissListener {
            onDismiss()
        }
    }


    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun isShowing() = popupWindow?.isShowing

    fun show(anchorView: View) {
        // The popup is shown 15 dp below the anchor, converted to pixels for the current display.
        popupWindow?.showAsDropDown(anchorView, 0, SizeUtils.dp2px(15F))
    }

}
