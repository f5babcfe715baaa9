/*
 * Shows a paged list of gift records in a RecyclerView, loaded through the GiftViewModel that is
 * scoped to the gift navigation graph. One lazily built GiftRecordReq carries both the filter from
 * the arguments and the page counter: refreshList resets it and loadMore advances it before each
 * call to the view model. Responses go into the adapter through refreshPage or appendPage. Tapping
 * a row's blockchain text copies an address to the clipboard.
 */
package fb

import app.binding.FragmentResellRecordListBinding as FragmentGiftRecordListBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.GiftRecordReq
import com.lanlalor.nft.R
import gift.GiftViewModel
import base.BaseFragmentCompat
import decoration.GridSpaceItemDecoration as SpaceItemDecoration
import widget.showPageState as bind
import paging.appendPage
import paging.refreshPage
import viewmodel.ViewModelFactories as AppViewModelFactory

class GiftRecordListFragment : BaseFragmentCompat() {

    /**
     * Scoped to the gift_navigation graph, so fragments in that graph that ask for it get the same
     * instance.
     */
    private val viewModel: GiftViewModel by navGraphViewModels(R.id.gift_navigation) {
        AppViewModelFactory.of(this)
    }

    /**
     * Built on first use, so the arguments set by newInstance are read then. requireArguments
     * throws if the fragment has none.
     */
    private val request: GiftRecordReq by lazy {
        GiftRecordReq(
            type = requireArguments().getString(ARG_GIFT_TYPE),
            allFlag = requireArguments().getString(ARG_ALL_FLAG)
        )
    }

    private val adapter: GiftRecordAdapter by lazy { GiftRecordAdapter() }

    private var _binding: FragmentGiftRecordListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered in onCreate, once per fragment, because the adapter outlives
        // each view.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        adapter.addChildClickViewIds(R.id.txt_blockchain)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.txt_blockchain -> {
                    // Records where isTypeEighteen is true copy receivedBlockchain, and all others
                    // copy giftBlockchain. A null or empty value copies nothing and shows no
                    // toast.
                    val mintAddress =
                        if (item.isTypeEighteen) item.receivedBlockchain else item.giftBlockchain
                    if (!mintAddress.isNullOrEmpty()) {
                        ClipboardUtils.copyText(mintAddress)
                        ToastUtils.showShort(StringUtils.getString(R.string.prompt_copy_nft_addr_success))
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGiftRecordListBinding.inflate(inflater, container, false)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration())
            // The qualified this is needed because a plain adapter inside apply would refer to the
            // RecyclerView's own property.
            adapter = this@GiftRecordListFragment.adapter
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshList()
    }

    private fun loadMore() {
        // The page is advanced before the call, so the request asks for the next page. Each call
        // attaches a new observer tied to the view lifecycle.
        request.incrementPage()
        viewModel.getRecordList(request).observe(viewLifecycleOwner) { response ->
            adapter.appendPage(response, request)
        }
    }

    private fun refreshList() {
        // Resetting the page makes a refresh start from the first page. The empty view is then
        // updated from the same response.
        request.resetPage()
        viewModel.getRecordList(request).observe(viewLifecycleOwner) { response ->
            adapter.refreshPage(response, binding.refreshLayout)
            binding.emptyView.bind(response)
        }
    }

    companion object {
        const val ARG_GIFT_TYPE = "GiftRecordListFragment_key_gift_type"
        const val ARG_ALL_FLAG = "GiftRecordListFragment_all_flag"

        /**
         * @param type 赠送类型
         * @param allFlag 是否包含所有
         */
        fun newInstance(type: String? = null, allFlag: String? = null): GiftRecordListFragment {
            // Both values go into the arguments bundle, so they survive fragment recreation. A
            // null is stored and read back as null.
            return GiftRecordListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_GIFT_TYPE, type)
                    putString(ARG_ALL_FLAG, allFlag)
                }
            }
        }
    }
}
