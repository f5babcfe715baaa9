/*
 * Shows a dialog with a close icon and two choices, and reports the chosen choice to the caller as
 * OP_UPDATE or OP_REINSTALL. Each choice dismisses the dialog before it calls the callback. The
 * callback lives only in the constructor, so it is gone once the system recreates the dialog.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.binding.DialogSelectUpdateOpTypeBinding
import app.dialog2.BaseDialogFragment

class SelectUpdateOpTypeDialog(private val block: (Int) -> Unit = {}) : BaseDialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = DialogSelectUpdateOpTypeBinding.inflate(inflater, container, false)

        binding.iconClose.setOnClickListener(::onCancelClicked)
        // The area named parentUpdateByPwd maps to OP_UPDATE, and parentUpdateByCaptcha maps to
        // OP_REINSTALL.
        binding.parentUpdateByPwd.setOnClickListener(::onUpdateClicked)
        binding.parentUpdateByCaptcha.setOnClickListener(::onReinstallClicked)

        return binding.root
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }


    private fun onUpdateClicked(view: View) {
        dismiss()
        // The dialog is dismissed before the callback runs, so the callback may show another
        // dialog without this one still on top.
        block(OP_UPDATE)
    }

    private fun onReinstallClicked(view: View) {
        dismiss()
        block(OP_REINSTALL)
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        const val TAG = "SelectUpdateOpTypeDialog"
        const val OP_UPDATE = 1
        const val OP_REINSTALL = 2
    }
}
