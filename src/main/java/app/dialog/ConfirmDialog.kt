/*
 * Shows a confirmation message whose close and cancel controls only dismiss, while confirm runs
 * the optional callback and then dismisses. The view binding lives from onCreateView to
 * onDestroyView, and the message text is applied in onViewCreated, after the buttons are wired.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogConfirmBinding
import app.dialog2.BaseDialogFragment

/**
 * script: 确认对话框
 */
class ConfirmDialog(
    private val content: String? = null,
    private val positiveText: String? = null,
    private val positiveCallback: (() -> Unit)? = null
) : BaseDialogFragment() {

    private var _binding: DialogConfirmBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogConfirmBinding.inflate(inflater, container, false)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // With a null positiveText the button keeps the label from the layout.
        positiveText?.let {
            binding.btnConfirm.text = it
        }
        binding.btnConfirm.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            positiveCallback?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun renderContent() {
        binding.tvContent.text = content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderContent()
    }

}
