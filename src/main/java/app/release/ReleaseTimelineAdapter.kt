/*
 * Shows release calendar sections as rows, each with a title, a nested list of collection cards
 * and a divider. Each row's binding and inner list are built once in onItemViewHolderCreated, and
 * convert later looks that binding up again and swaps in the section's card list. The inner
 * adapter's click listener passes the tapped card to onItemClick, so this must run before convert
 * can find a binding.
 */
package app.release

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ItemReleaseTimelineBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.lanlalor.nft.R
import decoration.GridSpaceItemDecoration as SpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter

class ReleaseTimelineAdapter(click: ((ReleaseCalendar.CalendarNft) -> Unit)? = null) :
    BaseQuickAdapter<ReleaseCalendar.SendCalendar, BaseViewHolder>(
        R.layout.item_release_timeline
    ) {

    /**
     * The constructor argument only sets the starting value. Each tap reads this property at that
     * moment, so assigning it later still takes effect.
     */
    var onItemClick: ((ReleaseCalendar.CalendarNft) -> Unit)? = click

    /**
     * Runs once per view holder, not on every bind, so the layout manager, the 10dp spacing
     * decoration and the inner adapter are added only once for each recycled row.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding: ItemReleaseTimelineBinding? = DataBindingUtil.bind(viewHolder.itemView)
        binding?.recyclerTimeline?.apply {
            layoutManager = LinearLayoutManager(this@ReleaseTimelineAdapter.context)
            // Nested scrolling is turned off so the inner list does not scroll on its own and
            // moves only with the outer list.
            isNestedScrollingEnabled = false
        }
        binding?.recyclerTimeline?.addItemDecoration(
            SpacingDecoration(
                space = SizeUtils.dp2px(10f)
            )
        )
        binding?.recyclerTimeline?.adapter =
            ReleaseCollectionWideAdapter().apply {
                setOnItemClickListener { r, view, position -> handleItemClick(this, r, view, position) }
            }
    }

    override fun convert(holder: BaseViewHolder, item: ReleaseCalendar.SendCalendar) {
        // findBinding returns the binding attached in onItemViewHolderCreated. It is null if the
        // view was never bound, and then every step below is skipped.
        val binding: ItemReleaseTimelineBinding? = DataBindingUtil.findBinding(holder.itemView)
        binding?.textTitle?.text = item.title
        item.nftList.let {
            val adapter = binding?.recyclerTimeline?.adapter
            if (adapter is ReleaseCollectionWideAdapter) {
                // A null nftList becomes an empty list, so a recycled row never keeps the previous
                // section's cards.
                adapter.setNewData(it.orEmpty().toMutableList())
            }
        }
        // The divider is hidden only on the last row. For example, with 5 sections, layoutPosition
        // 4 equals 5 - 1 and hides it.
        binding?.dividerView?.isVisible = holder.layoutPosition != data.size - 1
    }

    private fun handleItemClick(
        adapter: ReleaseCollectionWideAdapter,
        r: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position belongs to the inner adapter, so the card is looked up there and not in
        // this adapter's section data.
        val item = adapter.getItem(position)
        onItemClick?.invoke(item)
    }

}
