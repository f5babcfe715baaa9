package pager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A pager of one fragment per item of a list (categories, tabs, themes). A submitted list is
 * diffed with [diffCallback], so pages whose items stay keep their fragments; subclasses give the
 * stable ids (getItemId/containsItem) and the fragment of each item.
 */
abstract class CategoryListAdapter<T>(fragment: Fragment, diffCallback: DiffUtil.ItemCallback<T>) :
    FragmentStateAdapter(fragment) {

    private val differ = AsyncListDiffer(this, diffCallback)

    val currentList: List<T> get() = differ.currentList

    val items: List<T> get() = differ.currentList

    fun items(): List<T> = differ.currentList

    fun submitList(list: List<T>?) = differ.submitList(list)

    override fun getItemCount() = differ.currentList.size
}
