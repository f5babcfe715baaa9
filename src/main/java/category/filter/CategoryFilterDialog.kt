/*
 * Bottom dialog for choosing a category id, which it hands back through send under KEY_REQUEST.
 * The caller's preselected id travels in the arguments via newInstance or show. Once the view
 * exists, each emission of the MallViewModel category flow resets MallSortAdapter's categories and
 * preselection. Confirm sends the adapter's selection or the preselected id, reset sends null, and
 * close sends nothing.
 */
package category.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.binding.MallCategoryFilterBinding
import decoration.GridSpaceItemDecoration as SpacingDecoration
import app.dialog2.BottomDialogFragment
import app.mall.web.MallSortAdapter
import result.send
import viewmodel.createViewModelFactory
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.model.TreeCategory
import com.lanlalor.nft.R
import com.lanlalor.nft.main.mall.MallViewModel
import kotlinx.coroutines.launch
import androidx.navigation.navGraphViewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.Flow

class CategoryFilterDialog : BottomDialogFragment() {

    /**
     * Scoped to the app_navigation graph rather than to this dialog, so the instance outlives the
     * dialog's dismissal.
     */
    private val viewModel: MallViewModel by navGraphViewModels(R.id.app_navigation) {
        createViewModelFactory(this)
    }

    private val categoryAdapter: MallSortAdapter by lazy { MallSortAdapter() }

    /**
     * Read from the arguments once, on first access; null if no id was passed.
     */
    private val selectedIdLazy: String? by lazy { arguments?.getString(KEY_SELECTED_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MallCategoryFilterBinding.inflate(inflater, container, false)
        requireBinding.ivClose.setOnClickListener { onCloseClick(it) }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindCategory(
        binding: MallCategoryFilterBinding,
        categorySflow: Flow<List<TreeCategory>>
    ) {
        binding.recyclerView.run {
            itemAnimator = null
            adapter = categoryAdapter
            addItemDecoration(SpacingDecoration(space = SizeUtils.dp2px(10.0f)))
        }
        lifecycleScope.launch {
            categorySflow.collectLatest {
                categoryAdapter.setCategories(it)
                categoryAdapter.setSelectedName(selectedIdLazy)
                // The list holds the single item 0, while the category data goes in through
                // setCategories.
                categoryAdapter.setList(listOf(0))
            }
        }
    }

    private fun bindViews(binding: MallCategoryFilterBinding) {
        bindCategory(binding, viewModel.getCategoriesFlow())

        binding.btnReset.setOnClickListener { onResetClick(it) }
        binding.btnFilter.setOnClickListener { onConfirmClick(it) }
    }

    private fun onResetClick(v: View) {
        // Sending null lets the receiver tell a reset apart from a close, which sends no result at
        // all.
        sendResult(null)
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // With no selection reported by the adapter, confirming returns the original preselected
        // id.
        sendResult(categoryAdapter.getSelectedCategoryId() ?: selectedIdLazy)
        dismiss()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun sendResult(selectedName: String?) {
        val bundle = Bundle().apply {
            // A null id is stored as an explicit null entry under the key.
            putString(KEY_REQUEST, selectedName)
        }
        send(KEY_REQUEST, bundle)
    }

    private fun initViews(){
        val binding = requireBinding
        bindViews(binding)
    }

    /**
     * Throws outside the span from onCreateView to onDestroyView, because _binding is cleared when
     * the view is destroyed.
     */
    private val requireBinding: MallCategoryFilterBinding
        get() = _binding!!

    private var _binding: MallCategoryFilterBinding? = null

    companion object {

        const val KEY_SELECTED_ID = "key_selected_id"
        const val KEY_REQUEST = "key_request"

        fun newInstance(selectedId: String?): CategoryFilterDialog {
            val dialog = CategoryFilterDialog()
            dialog.arguments = Bundle().also {
                it.putString(KEY_SELECTED_ID, selectedId)
            }
            return dialog
        }

        fun show(fm: FragmentManager, selectedId: String?) {
            // The selected id doubles as the fragment tag and may be null.
            newInstance(selectedId).show(fm, selectedId)
        }

    }


}
