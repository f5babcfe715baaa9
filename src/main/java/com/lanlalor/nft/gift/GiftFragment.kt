/*
 * Runs the gift steps in a fixed order. A confirm click with a non-empty etAddress first asks
 * checkUserBeenSetGiftPassword, and a false reply sends the user to the operate-password
 * navigation. Next, VerifyOperatePwdDialog collects a password that checkGiftPassword must accept.
 * Then getUserInfoByMobile fills in the recipient, and GiftConfirmDialog is shown. Each step
 * writes into viewModel.giftReq, and the confirm button is disabled while each request is pending.
 */
package com.lanlalor.nft.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import base.BaseFragment
import app.binding.BlockchainAddressBindingBase
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import com.lanlalor.nft.gift.GiftFragmentArgs
import gift.GiftViewModel
import app.gift.GiftConfirmDialog
import app.base.MainNavDirections
import app.dialog3.VerifyOperatePwdDialog
import viewmodel.ViewModelFactories

class GiftFragment : BaseFragment() {
    private var binding: BlockchainAddressBindingBase? = null
    /**
     * Caches a true reply from checkUserBeenSetGiftPassword so that later clicks skip that
     * request. A false reply leaves it false, and the next click asks again.
     */
    private var passwordVerified = false
    private val args: GiftFragmentArgs by navArgs()

    /**
     * Scoped to the gift_navigation graph, so the same instance and its giftReq survive while the
     * user moves between destinations of that graph.
     */
    private val viewModel: GiftViewModel by navGraphViewModels(R.id.gift_navigation) {
        ViewModelFactories.create(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, so the request already carries the collection
        // and product ids when later steps add the password and recipient.
        viewModel.giftReq.apply { recordId = args.collectionId; productId = args.productId }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift, container, false)
        binding!!.btnConfirm.setOnClickListener { onConfirmClick(it) }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onConfirmClick(b: View) {
        val c = binding!!.etAddress.text.toString()
        if (c.isEmpty()) {
            ToastUtils.showShort(R.string.prompt_gift_blockchain_address)
        } else {
            if (passwordVerified) {
                showConfirmDialog(b, c)
            } else {
                b.isEnabled = false
                viewModel.checkUserBeenSetGiftPassword().observe(viewLifecycleOwner) { resp ->
                    passwordVerified = resp.data == true
                    if (passwordVerified) {
                        showConfirmDialog(b, c)
                    } else {
                        findNavController().navigate(MainNavDirections.toOperatePwdNavigation())
                    }
                    b.isEnabled = true
                }
            }
        }
    }

    private fun showConfirmDialog(b: View, c: String) {
        VerifyOperatePwdDialog.show(childFragmentManager, "确认转赠") {
            b.isEnabled = false
            viewModel.checkGiftPassword(it).observe(viewLifecycleOwner) { resp ->
                b.isEnabled = true
                // The call must succeed and the payload must be true. Otherwise the server message
                // is shown, or the local wrong-password text when msg is null.
                if (resp.isSuccess && resp.data == true) {
                    viewModel.giftReq.password = it
                    submitGift(b, c)
                } else {
                    ToastUtils.showShort(resp.msg ?: StringUtils.getString(R.string.prompt_op_error_password))
                }
            }
        }
    }

    private fun submitGift(b: View, c: String) {
        b.isEnabled = false
        // The etAddress text is the lookup key. On success, the returned mobile, email and
        // nickname are copied into giftReq, and all three stay null if data is null.
        viewModel.getUserInfoByMobile(c).observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                viewModel.giftReq.mobile = resp.data?.mobile
                viewModel.giftReq.email = resp.data?.email
                viewModel.giftReq.nickname = resp.data?.nickName
                // 显示确认对话框
                GiftConfirmDialog.show(childFragmentManager)
            } else {
                ToastUtils.showShort(resp.msg)
            }
            b.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.refreshNFTProduct().observe(viewLifecycleOwner) { state ->
            if (!state) {
                viewModel.getCollectionProduct()
            }
        }
        viewModel.nftProduct.observe(viewLifecycleOwner) { product ->
            binding!!.product = product
        }
    }

}
