/*
 * Prompts the user to set a login password and closes itself once the shared AppViewModel reports
 * a current user whose password is set. Confirm opens the set-password web page through the
 * navigation graph, and the close icon only dismisses. The view model is scoped to the activity,
 * so other fragments of the same activity that ask for AppViewModel get this same instance.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import api.ApiUrls
import app.base.AppViewModel
import app.base.MainNavDirections
import app.binding.DialogSetLoginPasswordBinding
import app.dialog2.BaseDialogFragment
import viewmodel.createViewModelFactory as activityViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SetPasswordDialog : BaseDialogFragment() {
    companion object {
        fun show(fm: FragmentManager) {
            SetPasswordDialog().show(fm, "SetPasswordDialog")
        }
    }

    private val viewModel by activityViewModels<AppViewModel> { activityViewModelFactory(this) }
    private var _binding: DialogSetLoginPasswordBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSetLoginPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
   }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeImage.setOnClickListener { onCancelClick() }
        binding.okButton.setOnClickListener { onConfirmClick() }

        // If the first emission already has a password set, the dialog closes at once; a null user
        // leaves it open.
        viewLifecycleScope.launch {
            viewModel.getCurrentUserFlow().collectLatest {
                if (it != null && it.isPasswordSet) {
                    dismiss()
                }
            }
        }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        // Only the set-password URL is passed, so the other WebFragment arguments take their
        // MainNavDirections defaults.
        findNavController().navigate(MainNavDirections.toWebFragment(ApiUrls.setPasswordUrl()))
        dismiss()
    }
}
