/*
 * Shows the current user's email as a blockchain address and lets the user copy it. The text
 * follows getCurrentUserFlow while the view is at least STARTED, and the copy button reads a
 * single value from getCurrentUser. The DataViewModel is scoped to the blockchain_navigation
 * graph, so other destinations in that graph that ask for it get the same instance and the same
 * user state.
 */
package com.lanlalor.nft.blockchain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import binding.BlockchainAddressFragmentBinding
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import viewmodel.ViewModelFactories as ViewModelFactoryProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.viewmodel.DataViewModel

class BlockchainAddressFragment : BaseFragment() {

    private var _binding: BlockchainAddressFragmentBinding? = null
    /**
     * This throws if it is read outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    // Scoped to the blockchain navigation graph
    private val viewModel: DataViewModel by navGraphViewModels(R.id.blockchain_navigation) {
        // The factory is only used the first time the graph's ViewModelStore creates this
        // ViewModel.
        ViewModelFactoryProvider.provideFactory(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BlockchainAddressFragmentBinding.inflate(inflater, container, false)
        binding.copyButton.setOnClickListener {
            copyAddress()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun copyAddress() {
        // The email is what gets copied as the address. If the user or the email is null, nothing
        // is copied and no toast appears.
        val address = viewModel.getCurrentUser()?.email
        if (address != null) {
            ClipboardUtils.copyText(address)
            ToastUtils.showShort(R.string.prompt_copy_finished)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUI()
    }

    private fun subscribeUI() {
        // The view's lifecycle is used, not the fragment's, so collection ends when the view is
        // destroyed and never writes to a binding after it has been set to null.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again from the
            // flow when the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished handler when a newer user arrives, and a
                // null user clears the text.
                viewModel.getCurrentUserFlow().collectLatest { user ->
                    binding.addressText.text = user?.email
                }
            }
        }
    }
}
