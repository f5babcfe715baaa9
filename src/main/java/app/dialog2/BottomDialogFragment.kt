/*
 * Base for dialogs that open at the bottom of the screen with the bottom-sheet style.
 */
package app.dialog2

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.melnorel.dxui.R

/**
 * 从底部弹出的 DialogFragment
 */
abstract class BottomDialogFragment : BaseDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after the base onCreate, so it replaces the base Dialog style.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, and then the gravity is skipped.
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }
}
