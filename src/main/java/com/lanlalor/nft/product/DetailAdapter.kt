package com.lanlalor.nft.product

import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemProductDetailHeadImageBinding
import app.binding.ItemProductDetailPictureEndBinding
import app.binding.ItemProductDetailPictureStartBinding
import app.binding.SubsamplingImageBindingBase
import app.product.tag.TagAdapter
import app.util.PriceFormatter
import base.BaseMultiItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.model.NFTProduct
import product.ProductDetailAdapter

/**
 * The rows of the product detail. Each item is its own view type (ProductDetailAdapter gives the
 * layouts) and every row shows [product]: head image, name, price with tags and publisher, one picture
 * per row, author and publisher, notes. The price stays hidden while [isPreview]; a Boolean
 * payload replaces it when the change is announced (a full rebind in the same layout pass drops payloads).
 */
class DetailAdapter : BaseMultiItemAdapter() {
    var product: NFTProduct? = null
    var isPreview = false

    init {
        setMultiTypeDelegate(ProductDetailAdapter)
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                (payload as? Boolean)?.let { isPreview = it }
            }
        })
    }

    fun submitList(types: List<Int>) = setList(types)

    override fun convert(holder: BaseViewHolder, item: Int) {
        // The model head and the notes at the bottom are plain layouts, with no data binding.
        val binding = if (item == ProductDetailAdapter.TYPE_HEAD_MODEL || item == 6) null
            else DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        when (binding) {
            is ItemProductDetailHeadImageBinding -> binding.setProduct(product)
            is ItemProductDetailPictureStartBinding -> {
                binding.setProduct(product)
                holder.setText(R.id.tv_name, product?.name)
                binding.nameText.text = product?.let { PriceFormatter.formatAmount(it.price) }
                binding.nameText.isInvisible = isPreview
                binding.tagText.isInvisible = isPreview
                val tags = product?.labels.orEmpty()
                binding.pictureList.adapter = TagAdapter(tags.indices.map {
                    if (it == 0) 0 else if (it == tags.lastIndex) 2 else 1
                }).apply { setList(tags) }
            }
            is SubsamplingImageBindingBase ->
                binding.setImageUrl(product?.images?.getOrNull(holder.layoutPosition - 2))
            is ItemProductDetailPictureEndBinding -> binding.setProduct(product)
        }
        binding?.executePendingBindings()
    }

    override fun convert(holder: BaseViewHolder, item: Int, payloads: List<Any>) = convert(holder, item)
}
