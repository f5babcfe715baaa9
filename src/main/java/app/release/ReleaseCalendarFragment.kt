/*
 * Shows a release calendar list for one of two release states, fetched through the
 * nav-graph-scoped HomeViewModel, and opens a product screen when an item is tapped. onCreate
 * registers the adapter's click listener once per fragment instance. onViewCreated runs bindUI,
 * which inflates the empty-state and support views, wires the toggle and starts the first load.
 * loadCalendar fills the adapter with row types and switches the adapter's empty view between
 * loading, empty and error states. The toggle flips releaseState between 1 and 2 and reloads, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package app.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.model.ThemeNftContent
import com.lanlalor.nft.R
import com.lanlalor.nft.main.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentReleaseCalendarBinding
import app.binding.ViewBsnSupportBinding
import app.binding.ViewEmptyBinding as ViewEmptyStateBinding
import decoration.GridSpaceItemDecoration as SpaceItemDecoration
import app.binding2.DataBindingAdapters.setDrawableTop as bindDrawableTop
import kotlinx.coroutines.launch
import app.base.MainNavDirections
import base.BaseFragment
import home.HomeUiAction

@AndroidEntryPoint
class ReleaseCalendarFragment : BaseFragment() {

    /**
     * Cleared in onDestroyView, so getBindingOrThrow and every binding!! throw if called while no
     * view exists.
     */
    private var binding: FragmentReleaseCalendarBinding? = null

    /**
     * Assigned in bindUI on each view creation, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emptyBinding: ViewEmptyStateBinding

    lateinit var bsnSupportBinding: ViewBsnSupportBinding

    /**
     * Scoped to the app_navigation graph, so the same instance is shared by every fragment in that
     * graph.
     */
    private val viewModel: HomeViewModel by hiltNavGraphViewModels(R.id.app_navigation)

    private val adapter by lazy { ReleaseCalendarAdapter() }

    private val supportView: View get() = bsnSupportBinding.root

    private val emptyView: View get() = emptyBinding.root

    /**
     * Sent to the fetch as a string and only ever 1 or 2; state 1 shows the no-release icon.
     */
    private var releaseState: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hidden fields are passed on as -1: a hidden delay becomes -1.0 and a hidden shelf count
        // becomes -1.
        adapter.setReleaseCalendarListener {
            val content = ThemeNftContent(goodsNo = it.goodsNo,
                title = it.title,
                head = it.head,
                delayMs = if (it.delayHidden) -1.0 else it.delayMs,
                shelfNum = if (it.shelfNumHidden) -1 else it.shelfNum,
                shelfTimingMs = it.shelfTimingMs
            )
            findNavController().navigate(
                MainNavDirections.toProductNav(content)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReleaseCalendarBinding.inflate(inflater, container, false)
        return getBindingOrThrow().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.bindUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun FragmentReleaseCalendarBinding.setupRecyclerView() {
        rvCalendar.addItemDecoration(SpaceItemDecoration(space = SizeUtils.dp2px(20f)))
        rvCalendar.layoutManager = LinearLayoutManager(requireContext())
        rvCalendar.adapter = adapter
    }

    private fun FragmentReleaseCalendarBinding.bindUI() {
        // Both views are inflated without a parent because the adapter attaches them later, as the
        // empty view and the footer.
        emptyBinding = ViewEmptyStateBinding.inflate(layoutInflater, null, false).apply {
            butActionRetry.setOnClickListener { onRefreshClick(viewBinding = this@bindUI, it) }
        }
        bsnSupportBinding = ViewBsnSupportBinding.inflate(layoutInflater, null, false)

        btnToggle.setOnClickListener(::onToggleClick)

        updateReleaseIcon(viewBinding = this)

        setupRecyclerView()

        loadCalendar(viewBinding = this)
    }

    /**
     * 出现错误点击刷新重新获取数据
     */
    private fun onRefreshClick(viewBinding: FragmentReleaseCalendarBinding, view: View) {
        loadCalendar(viewBinding, true)
    }

    private fun onToggleClick(view: View) {
        toggleReleaseState(binding!!)
    }

    private fun loadCalendar(viewBinding: FragmentReleaseCalendarBinding, refresh: Boolean = false) {
        if (refresh) showLoadingState()
        viewScope.launch {
            val calendarRsp = viewModel.fetchReleaseCalendar(releaseState.toString())
            // Builds one row type per row: 0 for the first-up block when hasFirstUp is set, then 1
            // for each sendCalendars entry. For example, hasFirstUp with two entries gives [0, 1,
            // 1].
            calendarRsp.data?.let { data ->
                adapter.setCalendar(data)
                val list = mutableListOf<Int>()
                if (data.hasFirstUp) list.add(0)
                data.sendCalendars?.forEach {
                    list.add(1)
                }
                adapter.setList(list)
                // Three or more rows (for example [0, 1, 1]) move the support view into the list
                // footer and hide ivSupport; shorter lists show ivSupport instead. Removing old
                // footers first stops repeated loads from stacking footers.
                if (list.size >= 3) {
                    adapter.removeAllFooterView()
                    adapter.addFooterView(supportView)
                    viewBinding.ivSupport.visibility = View.GONE
                } else {
                    adapter.removeAllFooterView()
                    viewBinding.ivSupport.visibility = View.VISIBLE
                }
            }
            if (calendarRsp.isSuccess) {
                // A null data makes both safe calls null, so isNoData is true and the empty state
                // shows.
                val isNoData = calendarRsp.data?.firstUpList.isNullOrEmpty() && calendarRsp.data?.sendCalendars.isNullOrEmpty()
                if (isNoData) showEmptyState()
                else if (calendarRsp.data == null) showEmptyState()
            } else {
                // Only the error state makes the retry button visible, and that button reloads
                // with refresh set.
                showErrorState()
            }
            // Runs after every fetch, whether it succeeded or failed.
            viewModel.uiAction(HomeUiAction.Refresh(silent = true))
        }
    }

    private fun updateReleaseIcon(viewBinding: FragmentReleaseCalendarBinding) {
        val iconRes = if (releaseState == 1) R.drawable.ic_home_no_release else R.drawable.ic_home_release
        viewBinding.btnToggle.setImageResource(iconRes)
    }

    // 展示列表为空的状态
    private fun showEmptyState() {
        // Empty state shows the empty icon and text, and hides the loading gif and the retry
        // button.
        bindDrawableTop(emptyBinding.txtPrompt, R.drawable.ic_data_empty)
        emptyBinding.txtPrompt.text = getString(R.string.prompt_empty_data)
        emptyBinding.txtPrompt.visibility = View.VISIBLE
        emptyBinding.vGif.visibility = View.GONE
        emptyBinding.butActionRetry.visibility = View.GONE
        emptyBinding.parentActionPrompt.visibility = View.GONE
        adapter.setEmptyView(emptyView)
    }

    // 列表出现错误
    private fun showErrorState() {
        bindDrawableTop(emptyBinding.txtPrompt, R.drawable.ic_data_error)
        emptyBinding.txtPrompt.text = getString(R.string.prompt_empty_data_loading)
        emptyBinding.txtPrompt.visibility = View.VISIBLE
        emptyBinding.vGif.visibility = View.GONE
        emptyBinding.butActionRetry.visibility = View.VISIBLE
        emptyBinding.parentActionPrompt.visibility = View.GONE
        adapter.setEmptyView(emptyView)
    }

    private fun showLoadingState() {
        emptyBinding.txtPrompt.visibility = View.GONE
        emptyBinding.butActionRetry.visibility = View.GONE
        // Loading state hides the prompt and retry button and plays the loading animation instead.
        Glide.with(emptyBinding.vGif)
            .load(R.raw.loading)
            .into(emptyBinding.vGif)
        emptyBinding.vGif.visibility = View.VISIBLE
        emptyBinding.parentActionPrompt.visibility = View.GONE
        adapter.setEmptyView(emptyView)
    }

    private fun toggleReleaseState(viewBinding: FragmentReleaseCalendarBinding) {
        releaseState = if (releaseState == 1) 2 else 1
        updateReleaseIcon(viewBinding)
        viewBinding.ivSupport.visibility = View.GONE
        // Clears the rows so the adapter shows the loading empty view that loadCalendar sets next.
        adapter.setList(null)
        loadCalendar(viewBinding, true)
    }

    fun getBindingOrThrow(): FragmentReleaseCalendarBinding = binding!!

    /**
     * Forces a reload with the loading state; the view must exist, or getBindingOrThrow throws.
     */
    fun refreshData() {
        loadCalendar(getBindingOrThrow(), true)
    }
}
