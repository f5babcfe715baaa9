/*
 * Shows a bottom sheet listing sell offers for one NFT id, loaded page by page through the view
 * model with a single MallSellsReq that carries the page number and the sort fields.
 * Pull-to-refresh and sort clicks reset the page and replace the list, while the adapter's
 * load-more callback advances the page and appends. The price and serial-number sorts exclude each
 * other: choosing one clears the other's flag, icon and request field. Tapping a row hands its
 * item to the caller's callback and closes the dialog.
 */
package app.mall.sells

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.MallSellsBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils
import com.melnorel.dxrepository.data.model.MallSells
import com.melnorel.dxrepository.data.network.request.MallSellsReq
import com.lanlalor.nft.R
import com.lanlalor.nft.main.mall.MallViewModel
import decoration.GridSpaceItemDecoration as SpacingDecoration
import app.dialog2.BottomDialogFragment
import androidx.core.content.ContextCompat
import paging.appendPage
import paging.refreshPage
import widget.showPageState

class MallSellsDialog(
    private val nftId: String? = null,
    private val viewModel: MallViewModel? = null,
    private val onItemClick: ((item: MallSells) -> Unit)? = null
) : BottomDialogFragment() {

    companion object {
        const val TAG = "MallSellsDialog"
    }

    private var binding: MallSellsBinding? = null

    private val adapter: SellAdapter by lazy {
        SellAdapter()
    }

    /**
     * Created once and reused by every fetch, so the chosen sort survives paging; only the page
     * counter changes between refresh and load-more.
     */
    private val request: MallSellsReq by lazy {
        MallSellsReq(
            nftId = nftId
        )
    }

    // 序列号排序 true 降序 false 升序 null 重置
    private var serialNumberDesc: Boolean? = null

    // 价格排序 true 降序 false 升序 null 重置
    private var priceDesc: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
        // Fires when the list reaches its end; it fetches the next page rather than reloading from
        // the first.
        adapter.loadMoreModule.setOnLoadMoreListener {
            onRefreshAll()
        }
        adapter.setOnItemClickListener { _, _, position ->
            onAdapterItemClick(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MallSellsBinding.inflate(inflater, container, false)
        binding!!.apply {
            btnClose.setOnClickListener {
                onCloseClick()
            }
            refreshLayout.setOnRefreshListener {
                onRefresh()
            }
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(SpacingDecoration(space = SizeUtils.dp2px(10f)))
            // updateSortIcons clears both request sort fields, so priceSort must be set after it;
            // the dialog opens sorted by price ascending (1), matching priceDesc = false.
            updateSortIcons(0, priceDesc)
            request.priceSort = 1

            tvSortPrice.setOnClickListener {
                onPriceSortClick()
            }
            tvSortSerialNumber.setOnClickListener {
                onSerialSortClick()
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fetch observers are registered with viewLifecycleOwner, which ties them to this
        // view's lifetime rather than the fragment's.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh(true)
    }

    private fun loadNextPage() {
        // Mutates the shared request in place, so the next page keeps the current sort fields.
        val request = request.also {
            it.incrementPage()
        }
        viewModel?.getMallSells(request)?.observe(viewLifecycleOwner) { data ->
            adapter.appendPage(data, request)
        }
    }

    private fun refresh(showLoading: Boolean = false) {
        if (showLoading) {
            binding!!.emptyView.showLoading()
        }
        val request = request.also {
            it.resetPage()
        }
        // refreshPage replaces the list contents, and showPageState then updates the empty view
        // that may have been put into its loading state above.
        viewModel?.getMallSells(request)?.observe(viewLifecycleOwner) { data ->
            adapter.refreshPage(data, binding!!.refreshLayout)
            binding!!.emptyView.showPageState(data)
        }
    }

    private fun resetSortIcons() {
        request.priceSort = null
        request.codeSort = null
        binding!!.apply {
            setSortIcon(tvSortPrice, R.color.color_content_minor, R.drawable.ic_mall_sort_default)
            setSortIcon(tvSortSerialNumber, R.color.color_content_minor, R.drawable.ic_mall_sort_default)
        }
    }

    /**
     * Returns without change when the fragment has no context. setBounds is needed because
     * setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing for a drawable
     * without bounds.
     */
    private fun setSortIcon(view: TextView, color: Int, drawableRes: Int) {
        val context = this.context ?: return
        view.setTextColor(ColorUtils.getColor(color))
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        drawable?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            view.setCompoundDrawables(null, null, it, null)
        }
    }

    /**
     * Index 1 selects the serial-number label and any other value the price label. The other label
     * keeps the default icon set by resetSortIcons, which also clears both request sort fields.
     */
    private fun updateSortIcons(index: Int, isDesc: Boolean?) {
        resetSortIcons()
        val id = if (isDesc == null) {
            R.drawable.ic_mall_sort_default
        } else if (isDesc) {
            R.drawable.ic_mall_sort_desc
        } else {
            R.drawable.ic_mall_sort_asc
        }
        when (index) {
            1 -> {
                // 序列号排序
                setSortIcon(binding!!.tvSortSerialNumber, R.color.txt_primary_variant, id)
            }
            else -> {
                // 价格排序
                setSortIcon(binding!!.tvSortPrice, R.color.txt_primary_variant, id)
            }
        }
    }

    private fun onRefreshAll() {
        loadNextPage()
    }

    private fun onAdapterItemClick(position: Int) {
        onItemClick?.invoke(adapter.getItem(position))
        // The caller's callback runs before the dialog is dismissed.
        dismiss()
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onRefresh() {
        refresh()
    }

    private fun onPriceSortClick() {
        serialNumberDesc = null
        // Toggles direction, and null (left by a serial sort) starts at ascending. From the
        // initial false, the first tap gives true, so priceSort becomes 2 (descending); a tap
        // after a serial sort gives false and priceSort 1.
        priceDesc = priceDesc?.not() ?: false
        updateSortIcons(0, priceDesc)
        // Set after updateSortIcons, because that call nulls both fields.
        request.codeSort = null
        request.priceSort = if (priceDesc == true) 2 else 1
        refresh(true)
    }

    private fun onSerialSortClick() {
        priceDesc = null
        // Same toggle as price: starting from null, the first tap gives false and codeSort 1
        // (ascending); the next tap gives true and codeSort 2.
        serialNumberDesc = serialNumberDesc?.not() ?: false
        updateSortIcons(1, serialNumberDesc)
        request.priceSort = null
        request.codeSort = if (serialNumberDesc == true) 2 else 1
        refresh(true)
    }
}
