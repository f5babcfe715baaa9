/*
 * Second step of changing a password: the user re-enters the new password, and it is checked
 * against the `pwd` navigation argument. On a match, the original password, SMS code, type and new
 * password are written onto the object from `getUserReq()`. `changeUserInfo()` is then observed
 * behind a loading dialog. Success pops back past the password-operation screen, and failure shows
 * the response message. The keyboard opens 300 ms after the view is created.
 */
package com.lanlalor.nft.operatepwd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import app.binding.SecondInputOpBinding
import app.dialog.LoadingDialog
import viewmodel.createViewModelFactory
import app.nft.navigation.SecondInputOpFragmentArgs
import app.setting.SettingViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.lanlalor.nft.R

class SecondInputOpFragment : BaseFragment() {

    private var _binding: SecondInputOpBinding? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private val argsViewModel: SecondInputOpFragmentArgs by navArgs()

    /**
     * Scoped to the `operate_pwd_navigation` graph, so every fragment in that graph shares this
     * instance and its request object.
     */
    private val viewModel: SettingViewModel by navGraphViewModels(R.id.operate_pwd_navigation) { createViewModelFactory(this) }

    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SecondInputOpBinding.inflate(inflater, container, false)
        // For example, pwd "123456" with input "123456" submits, while any other input clears the
        // field and shows a mismatch toast.
        binding.passwordView.onInputComplete = { password ->
            if (argsViewModel.pwd == password) {
                submitNewPassword(password)
            } else {
                binding.passwordView.clearText()
                ToastUtils.showShort(StringUtils.getString(R.string.prompt_password_not_match))
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * runCatching keeps a failure in showKeyboard from crashing the delayed callback and only
     * prints the stack trace.
     */
    private fun SecondInputOpFragment.startInputAnimation() = runCatching {
        binding.passwordView.showKeyboard()
    }.onFailure {
        it.printStackTrace()
    }


    private fun submitNewPassword(password: String) {
        // All four fields go onto the request from getUserReq before changeUserInfo is called.
        viewModel.getUserReq().originalPwd = argsViewModel.originalPwd
        viewModel.getUserReq().sms = argsViewModel.sms
        viewModel.getUserReq().type = argsViewModel.type
        viewModel.getUserReq().password = password
        binding.passwordView.hideKeyboard()
        loadingDialog = LoadingDialog.show(childFragmentManager)
        // Observing with viewLifecycleOwner stops callbacks once this view is destroyed.
        viewModel.changeUserInfo().observe(viewLifecycleOwner) { resp ->
            loadingDialog?.dismiss()
            if (resp.isSuccess()) {
                ToastUtils.showShort("修改成功")
                // The first call pops down to operatePwdFragment but keeps it, and the second call
                // then pops that entry too.
                findNavController().popBackStack(R.id.operatePwdFragment, false)
                findNavController().popBackStack()
            } else {
                ToastUtils.showShort(resp.message)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColorRes(R.color.color_bg)
        setNavigationBarColorRes(R.color.color_bg)
        // The 300 ms delay lets the view lay out before the keyboard is requested.
        binding.passwordView.postDelayed({ startInputAnimation() }, 300L)
    }

}
