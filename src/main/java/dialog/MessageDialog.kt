/*
 * Shows a confirmation dialog built from PromptDialogBinding with the given title and message. The
 * negative button only closes it; the positive one closes it and then runs block. show(fm) adds
 * the dialog under the fixed TAG.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.PromptDialogBinding
import app.dialog2.BaseDialogFragment

/**
 * 确认弹窗：标题、提示文字，确定后回调
 */
class MessageDialog(
    private val title: String = "",
    private val message: String = "",
    private val block: () -> Unit = {}
) : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PromptDialogBinding.inflate(inflater, container, false)
        binding.tvTitle.text = title
        binding.tvPrompt.text = message
        binding.btnNegative.setOnClickListener { dismiss() }
        binding.btnPositive.setOnClickListener {
            // Dismiss comes first, so the dialog has already been asked to close even if block
            // throws.
            dismiss()
            block()
        }
        return binding.root
    }

    // Every instance is shown under the same TAG, so the manager can find the current one by that
    // tag.
    fun show(fm: FragmentManager) = show(fm, TAG)

    companion object {
        const val TAG = "MessageDialog"
    }
}
