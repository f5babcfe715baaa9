/*
 * Shows a product detail screen with a buy button whose label and enabled state follow a sale
 * config and a countdown to the sale start. The product passed in the navigation arguments is
 * drawn at once. A view model shared across the product navigation graph then supplies fresher
 * data, and each update re-runs bindProduct and updateBuyState. The binding exists only between
 * onCreateView and onDestroyView, so every binding!! call assumes the view is alive. On each
 * resume a notice dialog is shown whenever a repository flow emits true.
 */
package com.lanlalor.nft.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.binding.FragmentProductDetailBinding
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.melnorel.dxrepository.data.model.NFTProduct
import com.lanlalor.nft.R
import product.ProductDetailFragmentArgs
import product.ProductViewModel
import dialog.BuyNoticeDialog
import viewmodel.createViewModelFactory as appViewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util2.DurationFormatter
import app.timer.TimerCountDown

/**
 * 产品详情页
 */
class ProductDetailFragment : BaseFragment() {

    private val args: ProductDetailFragmentArgs by navArgs()

    /**
     * Scoped to the product_navigation graph, so other destinations in that graph share this
     * instance.
     */
    private val viewModel: ProductViewModel by navGraphViewModels(R.id.product_navigation) {
        appViewModelFactory()
    }

    private val adapter: DetailAdapter by lazy { DetailAdapter() }

    // 是否为商品预览
    private val isPreview by lazy { args.product.isPreview }

    /**
     * Falls back from productId to goodsNo, then to an empty string. The same id is used for both
     * the product and the sell-config requests.
     */
    private val productId by lazy { args.product.productId ?: args.product.goodsNo ?: "" }

    private var binding: FragmentProductDetailBinding? = null

    // 开售倒计时
    private var countDownTimer: TimerCountDown? = null

    private var buyNoticeDialog: BuyNoticeDialog? = null

    private var declareJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentProductDetailBinding>(
            inflater, R.layout.fragment_product_detail, container, false
        ).apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            BarUtils.addMarginTopEqualStatusBarHeight(toolbar)
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so its callbacks no longer reach the binding after it is cleared.
        countDownTimer?.cancel()
        binding = null
    }

    /**
     * The container is enabled only when canBuyNow is false and the product exists and has not
     * ended. If canBuyNow is true, any countdown stops and a waiting message is shown, with
     * channelId inserted when this is not presale.
     */
    private fun updateBuyState(
        data: NFTProduct?,
        canBuyNow: Boolean = false,
        isPresale: Boolean = true,
        channelId: String? = null
    ) {
        binding!!.apply {
            linearContainer.isEnabled = !canBuyNow
                    && (data != null && !data.isEnded)
            if (canBuyNow) {
                countDownTimer?.cancel()
                if (isPresale) {
                    titleView.text = "即将发售，敬请期待"
                    // This return leaves updateBuyState itself, not only the apply block.
                    return
                }
                titleView.text = "${channelId}发售，敬请期待"
                return
            }
            // 距开售剩余的毫秒数
            val endAt = TimeUtils.getMillis(
                data?.beginAt,
                -System.currentTimeMillis(), TimeConstants.MSEC
            ) - (data?.buyExpS ?: 0L)
            titleView.text = if (endAt > 0) {
                // Cancels the previous timer so only one countdown writes to titleView.
                countDownTimer?.cancel()
                countDownTimer = TimerCountDown(endAt, 1000L, object : TimerCountDown.FormatListener {
                    override fun onFormattedTick(hour: Long, minute: Long, second: Long) {
                        binding!!.titleView.text = "$hour:$minute:$second"
                    }

                    override fun onFinish() {
                        // When the countdown ends, the button switches to the buy label and the
                        // container is enabled.
                        binding!!.titleView.text = "立即购买"
                        binding!!.linearContainer.isEnabled = true
                    }
                })
                DurationFormatter.formatMinutesSeconds(endAt)
            } else {
                if (data != null && !data.isEnded) {
                    "立即购买"
                } else {
                    "已售罄"
                }
            }
        }
    }

    /**
     * Builds the list of item codes for the adapter: 2 if channelId is 2, otherwise 1, then 3, one
     * 4 per attribute, then 5 and 6. For example, channelId 1 with two attrs gives [1,3,4,4,5,6].
     */
    private fun bindProduct(data: NFTProduct) {
        binding!!.product = data
        adapter.product = data
        val list = arrayListOf<Int>(
            if (data.channelId == 2) 2 else 1
        )
        list.add(3)
        data.attrs?.let {
            list.addAll(it.map {
                4
            })
        }
        list.add(5)
        list.add(6)
        adapter.submitList(list)
    }

    private fun loadData() {
        adapter.isPreview = isPreview
        // Kept disabled until a buy state has been decided.
        binding!!.linearContainer.isEnabled = false

        val data = args.product.nftProduct
        bindProduct(data)
        // The first pass uses canBuyNow = !isPreview, so a non-preview product shows the waiting
        // text until the config arrives.
        updateBuyState(data, !isPreview)

        // 显示商品信息
        viewModel.getNFTProduct(isPreview, productId).observe(viewLifecycleOwner) {
            it.data?.let { data ->
                bindProduct(data)
            }
            // A preview never counts as buyable. Otherwise the current config value is used,
            // defaulting to true while no config has loaded.
            val canBuyNow = if (isPreview) false else viewModel.getNFTSellConfig().value?.canBuyNow ?: true
            updateBuyState(
                it.data,
                canBuyNow,
                channelId = viewModel.getNFTSellConfig().value?.channelId
            )
        }
        if (!isPreview) {
            viewModel.refreshNFTSellConfig(productId)
            viewModel.getNFTSellConfig().observe(viewLifecycleOwner) {
                val canBuyNow = it?.canBuyNow ?: true
                // This holds the negation of the config's isPresale, with null counting as false,
                // so a missing config yields true.
                val isPresale = !(it?.isPresale ?: false)
                val channelId = it?.channelId
                LogUtils.d(isPresale)
                LogUtils.d(adapter.itemCount)
                // Once items exist, position 1 gets a partial refresh with the flag as payload,
                // posted to run after the current layout pass. Before that, the flag is stored on
                // the adapter instead.
                if (adapter.itemCount > 0) {
                    binding!!.recyclerView.post {
                        adapter.notifyItemRangeChanged(1, 1, isPresale)
                    }
                } else {
                    adapter.isPreview = isPresale
                }
                LogUtils.d(adapter.isPreview)
                // Uses the product last bound, which may still be the one from the arguments.
                updateBuyState(binding!!.product, canBuyNow, isPresale, channelId = channelId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cancels the collection from the previous resume so collectors do not stack up.
        declareJob?.cancel()
        declareJob = lifecycleScope.launch {
            viewModel.getLaunchRepository().observeNftDetailDeclare().collect {
                if (it) {
                    // Dismisses any earlier dialog before a new one is shown. Closing the new one
                    // calls closeNftDetailDeclare.
                    buyNoticeDialog?.dismiss()
                    buyNoticeDialog = BuyNoticeDialog {
                        viewModel.closeNftDetailDeclare()
                    }.apply {
                        show(this@ProductDetailFragment.childFragmentManager, "BuyNoticeDialog")
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding and viewLifecycleOwner are available.
        loadData()
    }
}
