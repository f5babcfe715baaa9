/*
 * Asks the user to deal with a pending payment order. The close icon only dismisses, while the
 * confirm button first runs the optional onPositive callback and then dismisses.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogNeedPayOrderBinding
import app.dialog2.BaseDialogFragment

class NeedPayOrderDialog(private val onPositive: (() -> Unit)? = null) : BaseDialogFragment() {
    companion object {
        const val TAG = "NeedPayOrderDialog"
    }

    /**
     * Cleared in onDestroyView so the dialog holds no views after they are destroyed.
     */
    private var _binding: DialogNeedPayOrderBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogNeedPayOrderBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener { onCancelClick() }
        binding.btnConfirm.setOnClickListener { onPositiveClick() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onPositiveClick() {
        // The callback runs before dismiss(); when none was given, only the dismissal happens.
        onPositive?.invoke()
        dismiss()
    }

}
