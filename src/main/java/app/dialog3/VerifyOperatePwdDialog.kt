/*
 * Shows a password entry dialog, focuses the input field shortly after the view appears, and
 * passes the entered text to the callback when the user confirms. The binding is kept in a field
 * so the focus and keyboard helpers can reach the password view after onCreateView. A confirm tap
 * always dismisses the dialog, but it calls the callback only when the input is not null. The
 * companion show builds and shows the dialog in one call.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.binding.DialogVerifyOperatePwdBinding
import app.dialog2.BaseDialogFragment

class VerifyOperatePwdDialog(
    private val actionContent: String? = null,
    private val block: (String) -> Unit = {}
) : BaseDialogFragment() {

    private var binding: DialogVerifyOperatePwdBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = DialogVerifyOperatePwdBinding.inflate(inflater, container, false)
        this.binding = binding
        // The confirm button keeps its layout text unless a label is passed in.
        if (actionContent != null) binding.btnOk.text = actionContent
        binding.ivClose.setOnClickListener(::onCancelClicked)
        binding.btnOk.setOnClickListener { v -> onConfirmClicked(binding, v) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard is shown after a 300 ms delay, once the view has been laid out.
        getBinding().passwordView.postDelayed(
            { requestInputFocus() },
            300
        )
    }

    fun show(manager: FragmentManager) {
        show(
            manager,
            TAG
        )
    }

    // Any failure to hide the keyboard, such as a missing binding, is swallowed.
    fun hideKeyboard() {
        runCatching {
            getBinding().passwordView.hideKeyboard()
        }
    }

    // Throws IllegalStateException if this is called before onCreateView.
    fun getBinding() = checkNotNull(binding)

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(binding: DialogVerifyOperatePwdBinding, view: View) {

        // A null input skips the callback, but the dialog still closes.
        binding.passwordView.getInputText()?.let {
            block(it)
        }

        dismiss()
    }

    private fun requestInputFocus() {
        // A failure to show the keyboard is printed and not thrown, because this runs later from a
        // posted callback.
        runCatching {
            getBinding().passwordView.showKeyboard()
        }.onFailure {
            it.printStackTrace()
        }
    }

    companion object {
        const val TAG = "VerifyOperatePwdDialog"
        fun show(
            fm: FragmentManager,
            actionContent: String? = null, success: (String) -> Unit
        ) {
            VerifyOperatePwdDialog(actionContent, success).show(fm)
        }
    }
}
