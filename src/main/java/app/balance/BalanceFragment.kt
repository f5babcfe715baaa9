/*
 * Shows one type of balance log as a paged list with load-more, using a UserViewModel shared
 * across the balance navigation graph. onCreate reads the type from the arguments into a single
 * request object and wires up load-more and the copy click on each row. onViewCreated then resets
 * the page and loads the first page, which also drives the empty-state view. Each later load-more
 * advances the page of that same request before fetching, so the request's page counter is the
 * state the two loaders share.
 */
package app.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentBalanceBinding
import base.BaseFragmentCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.request.BalanceLogReq
import com.lanlalor.nft.R
import widget.EmptyStateHelper
import viewmodel.ViewModelFactories
import paging.PageHelper
import user.UserViewModel

class BalanceFragment : BaseFragmentCompat() {
    companion object {
        const val TYPE_KEY = "type"

        /**
         * The status is stored under TYPE_KEY and read back in onCreate as the request type.
         */
        fun newInstance(status: Int = 0) =
            BalanceFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE_KEY, status)
                }
            }
    }

    /**
     * The binding is kept only between onCreateView and onDestroyView, where it is cleared again.
     */
    private var binding: FragmentBalanceBinding? = null

    private val request: BalanceLogReq = BalanceLogReq(page = 2)

    private val adapter by lazy { BalanceLogAdapter() }

    // Shared with the other screens of the balance navigation graph
    private val viewModel: UserViewModel by navGraphViewModels(R.id.balance_navigation) {
        ViewModelFactories.create(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle gives type 0, and getInt also returns 0 when the key is
        // absent.
        request.type = arguments?.getInt(TYPE_KEY) ?: 0
        // Scrolling to the end of the list asks for the next page through loadData.
        adapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        adapter.addChildClickViewIds(R.id.txt_id)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.txt_id -> {
                    val item = adapter.getItem(position)
                    // Copies the order number of the tapped row, not the text shown in the view.
                    ClipboardUtils.copyText(item.orderNo)
                    ToastUtils.showShort(StringUtils.getString(R.string.prompt_copy_success))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBalanceBinding.inflate(inflater, container, false)
        binding!!.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BalanceFragment.adapter
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadFirstPage()
    }

    /**
     * 加载更多的数据
     */
    private fun loadData() {
        // The page is advanced before the call, so every load-more requests the page after the
        // last one fetched.
        request.incrementPage()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.getBalanceLogs(request).observe(viewLifecycleOwner) { pageResp ->
            PageHelper.setPage(adapter, pageResp, request)
        }
    }

    /**
     * 首次加载数据
     */
    private fun loadFirstPage() {
        // Resetting first means that a recreated view starts again from the first page instead of
        // continuing where the old view stopped.
        request.resetPage()
        viewModel.getBalanceLogs(request).observe(viewLifecycleOwner) { pageResp ->
            PageHelper.addPage(adapter, pageResp)
            EmptyStateHelper.update(binding!!.emptyView, pageResp)
        }
    }
}
