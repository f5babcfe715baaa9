/*
 * Collects the first entry of a new operation password and hands it to the second input screen,
 * together with the type, sms and originalPwd values that arrived as navigation arguments. The
 * viewModel property holds those arguments and is not a view model. The binding exists only
 * between onCreateView and onDestroyView. The keyboard is raised 300 ms after the view is created.
 */
package com.lanlalor.nft.operatepwd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.lanlalor.nft.R
import databinding.FirstInputOpFragmentBinding
import app.nft.navigation.FirstInputOpFragmentArgs
import app.nft.navigation.FirstInputOpFragmentDirections

class FirstInputOpFragment : BaseFragment() {

    private var binding: FirstInputOpFragmentBinding? = null

    /**
     * Throws if called before onCreateView or after onDestroyView, since binding is null outside
     * that window.
     */
    private fun getBinding() = binding!!

    private val viewModel by navArgs<FirstInputOpFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FirstInputOpFragmentBinding.inflate(inflater, container, false)
        // The value passed to onInputComplete becomes the first navigation argument; the other
        // three are forwarded unchanged.
        getBinding().passwordInput.onInputComplete = {
            val originalPwd = viewModel.originalPwd
            val sms = viewModel.sms
            val directions =
                FirstInputOpFragmentDirections.actionToSecondInputOpFragment(
                    it,
                    viewModel.type,
                    sms,
                    originalPwd
                )
            findNavController().navigate(directions)
        }
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here rather than kept
        // pointing at a destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.color_bg)
        setNavigationBarColor(R.color.color_bg)
        // If the view is destroyed within the 300 ms, getBinding throws; runCatching catches that
        // and only prints the stack trace.
        getBinding().passwordInput.postDelayed({
            kotlin.runCatching {
                getBinding().passwordInput.showKeyboard()
            }.onFailure {
                it.printStackTrace()
            }
        }, 300)
    }
}
