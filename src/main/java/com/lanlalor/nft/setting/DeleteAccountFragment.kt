/*
 * Asks the user to confirm deleting the account. Cancel pops the back stack; confirm calls
 * SettingViewModel.deleteAccount behind a loading dialog. On success it navigates to the main
 * screen's home tab; otherwise it shows the returned message in a ResultDialog.
 */
package com.lanlalor.nft.setting

import app.action.AppAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.HomeTab
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentDeleteAccountBinding
import viewmodel.createViewModelFactory as viewModelsHilt
import app.ad.navigateToMain
import javax.inject.Inject
import app.dialog.LoadingDialog
import androidx.navigation.fragment.findNavController as navController
import app.dialog2.ResultDialog
import app.setting.HiltDeleteAccountFragment
import app.setting.SettingViewModel

@AndroidEntryPoint
class DeleteAccountFragment : HiltDeleteAccountFragment() {

    @Inject
    lateinit var appAction: AppAction

    private var _binding: FragmentDeleteAccountBinding? = null

    private val binding get() = _binding!!

    /**
     * Lazy, so it is first built on the confirm tap, when the NavController is reachable.
     */
    private val viewModel by lazy { SettingViewModel.create(navController(), viewModelsHilt()) }

    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        binding.butCancel.setOnClickListener {
            navController().popBackStack()
        }
        binding.butOk.setOnClickListener {
            requestDeleteAccount(it)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun requestDeleteAccount(view: View) {
        // The button stays disabled until the result arrives, so repeated taps cannot start
        // another request while one is pending.
        view.isEnabled = false
        loadingDialog = LoadingDialog.show(childFragmentManager)
        val data = viewModel.deleteAccount()
        data.observe(viewLifecycleOwner) {
            // Every result, success or failure, closes the loading dialog and re-enables the
            // button before branching.
            loadingDialog?.dismiss()
            view.isEnabled = true
            if (it.isSuccess) {
                navigateToMain(appAction, HomeTab.ID_HOME)
            } else {
                ResultDialog.show(childFragmentManager, it.message)
            }
        }
    }
}
