/*
 * Shows a release calendar as a vertical list of rows, each hosting a nested list: an optional
 * recently-featured row and one row per calendar entry. The adapter's own items are view-type
 * integers, which ReleaseItemTypeSelector returns unchanged; the ReleaseCalendar is held
 * separately and looked up by row position at bind time. Nested adapters are built once when a
 * holder is created and refilled on every bind. setCalendar must run before any row binds, and the
 * listener should be set before holders are created, because timeline rows capture it then.
 */
package app.release

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ItemReleaseRecentlyBinding
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.lanlalor.nft.R
import decoration.GridSpaceItemDecoration as SpacingDecoration
import base.BaseMultiItemAdapter

class ReleaseCalendarAdapter : BaseMultiItemAdapter() {

    /**
     * Receives the NFT tapped in either nested list; while null, taps do nothing.
     */
    var calendarListener: ((ReleaseCalendar.CalendarNft) -> Unit)? = null
        private set

    fun setReleaseCalendarListener(listener: ((ReleaseCalendar.CalendarNft) -> Unit)?) {
        this.calendarListener = listener
    }

    fun setCalendar(detail: ReleaseCalendar) {
        releaseCalendar = detail
    }

    private var releaseCalendar: ReleaseCalendar? = null

    val detail: ReleaseCalendar
        get() = calendar

    /**
     * Throws if read before setCalendar has supplied data, so every bind path depends on that call
     * coming first.
     */
    val calendar: ReleaseCalendar
        get() = releaseCalendar!!

    init {
        setMultiTypeDelegate(ReleaseItemTypeSelector())
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        bindItem(holder, item)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        when (viewType) {
            ITEM_TYPE_RECENTLY -> {
                DataBindingUtil.bind<ItemReleaseRecentlyBinding>(viewHolder.itemView)
                    ?.let { binding ->
                        binding.recentList.layoutManager = LinearLayoutManager(context)
                        binding.recentList.isNestedScrollingEnabled = false
                        // Runs once per created holder, so rebinding the row does not stack extra
                        // spacing.
                        binding.recentList.addItemDecoration(
                            SpacingDecoration(
                                space = SizeUtils.dp2px(10f)
                            )
                        )
                        binding.recentList.adapter = ReleaseCollectionAdapter().apply {
                            // getItem here resolves on the nested ReleaseCollectionAdapter, and
                            // calendarListener is read at click time, so a listener set later
                            // still takes effect for this row.
                            setOnItemClickListener { adapter, _, position ->
                                calendarListener?.invoke(getItem(position))
                            }
                        }
                    }
            }
            ITEM_TYPE_CALENDAR -> {
                DataBindingUtil.bind<ItemReleaseRecentlyBinding>(viewHolder.itemView)
                    ?.let { binding ->
                        binding.recentList.layoutManager = LinearLayoutManager(context)
                        binding.recentList.isNestedScrollingEnabled = false

                        // The current listener value is passed in at creation, so replacing
                        // calendarListener afterwards does not reach timeline rows that already
                        // exist.
                        binding.recentList.adapter =
                            ReleaseTimelineAdapter(calendarListener)
                    }
            }
        }
    }

    fun bindItem(holder: BaseViewHolder, item: Int) {
        when (holder.itemViewType) {
            ITEM_TYPE_RECENTLY -> {
                // 最近精选
                DataBindingUtil.getBinding<ItemReleaseRecentlyBinding>(holder.itemView)
                    ?.let { binding ->
                        binding.titleText.text =
                            StringUtils.getString(R.string.title_home_release_recently)
                        (binding.recentList.adapter as? ReleaseCollectionAdapter)?.let { adapter ->
                            adapter.setNewData(calendar.firstUpList?.toMutableList())
                        }
                    }
            }
            ITEM_TYPE_CALENDAR -> {
                // 藏品日历
                DataBindingUtil.getBinding<ItemReleaseRecentlyBinding>(holder.itemView)
                    .let { binding ->
                        calendar.sendCalendars?.let { list ->
                            val position = if (calendar.hasFirstUp) {
                                // When hasFirstUp is true, position 0 is the recently row and
                                // entries start at position 1; for example, a holder at position 2
                                // maps to sendCalendars[1].
                                holder.bindingAdapterPosition - 1
                            } else {
                                holder.bindingAdapterPosition
                            }
                            // An out-of-range position yields null, so the row keeps whatever it
                            // showed last.
                            list.getOrNull(position)?.let { sendCalendar ->
                                binding?.titleText?.text = sendCalendar.title
                                // The timeline adapter receives a one-element list holding the
                                // whole entry; a null nftList skips the refresh.
                                sendCalendar.nftList?.let { nfts ->
                                    (binding?.recentList?.adapter as? ReleaseTimelineAdapter)?.setNewData(
                                        mutableListOf(sendCalendar)
                                    )
                                }
                            }
                        }
                    }
            }
        }
    }


    class ReleaseItemTypeSelector : BaseMultiTypeDelegate<Int>() {
        init {
            addItemType(ITEM_TYPE_RECENTLY, R.layout.item_release_recently)
            addItemType(ITEM_TYPE_CALENDAR, R.layout.item_release_recently)
        }

        /**
         * The data list stores view-type codes directly, so each element is its row's type.
         */
        override fun getItemType(data: List<Int>, position: Int): Int {
            return data[position]
        }
    }

    companion object {
        const val ITEM_TYPE_RECENTLY = 0
        const val ITEM_TYPE_CALENDAR = 1
    }


}
