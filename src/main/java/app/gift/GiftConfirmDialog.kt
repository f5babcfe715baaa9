/*
 * Confirmation dialog for gifting an NFT product. The recipient nickname and mobile come from the
 * GiftViewModel's giftReq, and the price follows its nftProduct LiveData. Submitting is allowed
 * only once the checkbox is ticked. It then disables the button, shows a loading dialog and
 * observes the result of giftNFTProduct(). On success it navigates to the gift notice and
 * dismisses; on failure it shows a toast with the message.
 */
package app.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.binding.GiftConfirmBinding
import app.dialog.LoadingDialog
import app.dialog2.BaseDialogFragment
import app.util.PriceFormatter
import viewmodel.createViewModelFactory as getViewModelFactory
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import gift.GiftDirections
import gift.GiftViewModel

class GiftConfirmDialog : BaseDialogFragment() {
    private var _binding: GiftConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the gift_navigation graph's back-stack entry, so every destination in that graph
     * that asks for GiftViewModel this way shares one instance.
     */
    private val viewModel by navGraphViewModels<GiftViewModel>(R.id.gift_navigation) {
        getViewModelFactory(this)
    }
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GiftConfirmBinding.inflate(inflater, container, false)
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.checkbox.error = null
        }
        binding.butOk.setOnClickListener(this::onSubmitClicked)
        binding.butCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadProduct()
    }

    private fun onSubmitClicked(view: View) {
        if (binding.checkbox.isChecked) {
            // Keeps repeated taps from starting a second request while one is pending; it is
            // re-enabled after any response, success or failure.
            view.isEnabled = false
            loadingDialog = LoadingDialog.show(childFragmentManager)
            viewModel.giftNFTProduct().observe(viewLifecycleOwner) { resp ->
                loadingDialog?.dismiss()

                if (resp.isSuccess()) {
                    val dir = GiftDirections.actionGiftNotice()
                    findNavController().navigate(dir)
                    dismiss()
                } else {
                    ToastUtils.showShort(resp.message)
                }
                view.isEnabled = true
            }
        } else {
            binding.checkbox.error = "请先勾选"
        }
    }

    private fun loadProduct() {
        binding.txtName.text = viewModel.giftReq.nickname
        binding.txtMobile.text = viewModel.giftReq.mobile
        viewModel.nftProduct.observe(viewLifecycleOwner) {
            // A null product passes a null price to the formatter.
            binding.txtPrice.text = PriceFormatter.formatPrice(it?.price)
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            GiftConfirmDialog()
                .show(fm, "GiftConfirmDialog")
        }
    }
}
