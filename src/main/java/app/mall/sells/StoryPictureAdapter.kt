/*
 * Binds a list of image URL strings to picture rows and reports which row's image was tapped
 * through an optional position callback.
 */
package app.mall.sells

import android.view.View
import app.binding.ItemMallDetailStoryPictureBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanlalor.nft.R
import com.chad.library.adapter.base.BaseQuickAdapter

class StoryPictureAdapter(
    val onPictureClick: ((position: Int) -> Unit)? = null
) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemMallDetailStoryPictureBinding>>(
    R.layout.item_mall_detail_story_picture
) {

    var pictureWidth: Int = 0
    var pictureHeight: Int = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemMallDetailStoryPictureBinding>,
        item: String
    ) {
        holder.dataBinding?.run {
            this.setImageUrl(item)
            // The listener is set on each bind, and the position is read at click time rather than
            // captured here, so moves or removals after binding are accounted for.
            this.imageView?.setOnClickListener {
                onItemViewClick(holder, it)
            }
        }
    }

    private fun onItemViewClick(
        holder: BaseDataBindingHolder<ItemMallDetailStoryPictureBinding>,
        view: View
    ) {
        // -1 is RecyclerView.NO_POSITION, which is returned once the holder is no longer bound to
        // an adapter item, so such clicks are ignored.
        if (holder.adapterPosition == -1) {
            return
        }
        onPictureClick?.invoke(holder.adapterPosition)
    }
}
