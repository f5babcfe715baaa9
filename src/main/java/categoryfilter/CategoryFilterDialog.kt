/*
 * Bottom-sheet dialog that shows label groups from a CollectViewModel shared across the navigation
 * graph, and sends a pets filter query back to it. onCreateView inflates the binding.
 * onViewCreated wires the click listeners and starts collecting categoryLabels into the adapter.
 * Each action button builds the query from the adapter's three loaded groups and then dismisses.
 */
package categoryfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.MallCategoryFilterBinding
import app.dialog2.BottomDialogFragment
import app.mall.sort.MallSortLabelAdapter
import com.blankj.utilcode.util.SizeUtils
import com.lanlalor.nft.R
import com.lanlalor.nft.main.collect.CollectViewModel
import dagger.hilt.android.AndroidEntryPoint
import decoration.GridSpaceItemDecoration as SpacingDecoration
import app.ui.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import filter.LabelCategory

@AndroidEntryPoint
class CategoryFilterDialog : BottomDialogFragment() {

    private val adapter: MallSortLabelAdapter by lazy {
        MallSortLabelAdapter()
    }

    /**
     * Assigned in onCreateView and null before then.
     */
    private var binding: MallCategoryFilterBinding? = null

    /**
     * Non-null accessor that throws if read before onCreateView has assigned binding.
     */
    private val requireBinding: MallCategoryFilterBinding
        get() = binding!!

    /**
     * Scoped to the app_navigation graph, so other destinations in that graph share this same
     * CollectViewModel instance.
     */
    private val viewModel: CollectViewModel by hiltNavGraphViewModels(R.id.app_navigation)

    companion object {

        const val REQUEST_KEY = "key_request"
        const val SELECTED_ID_KEY = "key_selected_id"

        // The ids go into the fragment arguments, so they survive when the FragmentManager
        // recreates the dialog.
        fun newInstance(selectedId: Array<String>): CategoryFilterDialog {
            val bundle = Bundle()
            bundle.putStringArray(SELECTED_ID_KEY, selectedId)
            return CategoryFilterDialog().also {
                it.arguments = bundle
            }
        }

        fun show(fm: FragmentManager, selectedId: Array<String> = emptyArray()) {
            return newInstance(selectedId).show(fm, "CategoryFilterDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MallCategoryFilterBinding.inflate(layoutInflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }



    private fun setupView() {
        bindListeners(requireBinding)
    }

    private fun bindLabelList(binding: MallCategoryFilterBinding, flow: Flow<List<LabelCategory>>) {
        with(binding.recyclerView) {
            // With no item animator, each new list from the flow replaces the rows without change
            // animations.
            itemAnimator = null
            adapter = this@CategoryFilterDialog.adapter
            addItemDecoration(SpacingDecoration(space = SizeUtils.dp2px(10f)))
        }
        // collectLatest drops the handling of an older list when a newer one arrives.
        lifecycleScope.launch {
            flow.collectLatest { adapter.setList(it) }
        }
    }

    private fun bindListeners(binding: MallCategoryFilterBinding) {
        binding.ivClose.setOnClickListener(::onCloseClick)
        // The reset button calls applySelection with true, and the filter button calls it with the
        // default false.
        binding.btnReset.setOnClickListener(::onSelectAllClick)
        binding.btnFilter.setOnClickListener(::onResetClick)
        bindLabelList(binding, viewModel.categoryLabels)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSelectAllClick(view: View) {
        applySelection(true)
        dismiss()
    }

    private fun onResetClick(view: View) {
        applySelection()
        dismiss()
    }

    // Only applies when all three label groups are loaded
    private fun applySelection(selected: Boolean = false) {
        // Before the flow's first emission the list is empty, so the method returns here and the
        // indexes 0 to 2 below stay in range.
        if (adapter.data.size != 3) {
            return
        }
        val centralCategory = adapter.data[0]
        val mainCategory = adapter.data[1]
        val rareCategory = adapter.data[2]

        // Index 0 feeds level, 1 feeds status and 2 feeds category, and each group's resetFilter
        // gets the same selected flag.
        viewModel.uiActions(
            Query.TypedQuery.PetsFilter(
                status = mainCategory.resetFilter(selected),
                level = centralCategory.resetFilter(selected),
                category = rareCategory.resetFilter(selected)
            )
        )
    }
}
