/*
 * Binds each CalendarNft into the item_release_collection2 layout through data binding. It shows
 * the ivIcon only when the item's status is 2.
 */
package app.release

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.lanlalor.nft.R
import app.binding.ItemReleaseCollectionBinding

class ReleaseCollectionWideAdapter :
    BaseQuickAdapter<ReleaseCalendar.CalendarNft, BaseDataBindingHolder<ItemReleaseCollectionBinding>>(R.layout.item_release_collection2) {

    override fun convert(holder: BaseDataBindingHolder<ItemReleaseCollectionBinding>, item: ReleaseCalendar.CalendarNft) {
        // When the holder has no data binding, nothing is bound for that item.
        holder.dataBinding?.let {
            it.calendarNft = item
            it.ivIcon.visibility = if (item.status == 2) View.VISIBLE else View.GONE
        }
    }

}
