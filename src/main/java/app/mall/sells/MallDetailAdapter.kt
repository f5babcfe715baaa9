/*
 * Shows a product detail screen as a multi-type list whose items are plain Int view-type codes,
 * each mapped to one of five layouts by the nested delegate. Holder creation binds the layout
 * through data binding and does one-time setup: the loading spinner, the WebView settings and a
 * nested story adapter per holder. convert then fetches that existing binding and pushes the
 * shared product into it, so the product field must be set before rows bind. Picture rows load the
 * product file through Glide, model rows open a bundled HTML page with the file URL in its
 * fragment, and story rows hand the product's stories to the nested adapter. refreshItems re-binds
 * the first three positions after the product changes.
 */
package app.mall.sells

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxui.label.LabelView
import com.lanlalor.nft.R
import com.tencent.smtt.sdk.WebSettings
import app.binding.ItemMallDetailStoryBinding
import app.binding.MallDetailHeadBinding
import app.binding.PictureItemBinding
import app.binding.ProxyItemBinding

/**
 * 藏品详情适配器(图片 模型)
 */
class MallDetailAdapter(
    private val clickListener: ((Int) -> Unit)? = null
) : BaseDelegateMultiAdapter<Int, BaseViewHolder>() {

    /**
     * View-type codes that also serve as the list data, so a list such as [1, 3, 4] shows a
     * picture row, a story row and a proxy row.
     */
    companion object {
        const val TYPE_PICTURE = 1
        const val TYPE_MODEL = 2
        const val TYPE_STORY = 3
        const val TYPE_PROXY = 4
        /**
         * This type has a layout but no branch in either when, so its row shows the layout as
         * inflated.
         */
        const val TYPE_PURCHASE_NOTES = 5
    }

    /**
     * Read by every row on bind; while null, bindings get a null product and no image or model is
     * loaded.
     */
    var product: NFTProduct? = null

    /**
     * Read only when a picture holder is created, so it affects only picture holders created
     * afterwards.
     */
    var loading: Boolean = false

    init {
        setMultiTypeDelegate(MallDetailItemTypes())
    }

    class MallDetailItemTypes : BaseMultiTypeDelegate<Int>() {
        init {
            addItemType(TYPE_PICTURE, R.layout.item_mall_detail_head_image)
            addItemType(TYPE_MODEL, R.layout.item_mall_detail_head_model)
            addItemType(TYPE_STORY, R.layout.item_mall_detail_story)
            addItemType(TYPE_PROXY, R.layout.item_mall_detail_proxy)
            addItemType(TYPE_PURCHASE_NOTES, R.layout.item_mall_detail_purchase_notes)
        }

        /**
         * Each item is its own view type, so position 2 of [1, 3, 4] yields TYPE_PROXY.
         */
        override fun getItemType(data: List<Int>, position: Int): Int {
            return data[position]
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        when (viewType) {
            TYPE_PICTURE -> {
                // bind attaches the binding to the item view; convert later retrieves it with
                // getBinding and does nothing for that row if no binding was attached.
                DataBindingUtil.bind<PictureItemBinding>(viewHolder.itemView)?.let { binding ->
                    if (loading) {
                        binding.ivPictureLoading.visibility = View.VISIBLE
                        Glide.with(binding.ivPictureLoading).load(R.raw.loading).into(binding.ivPictureLoading)
                    } else {
                        binding.ivPictureLoading.visibility = View.GONE
                    }
                }
            }
            TYPE_MODEL -> {
                DataBindingUtil.bind<MallDetailHeadBinding>(viewHolder.itemView)?.let {
                    // WebView settings are applied once per holder, not on every bind.
                    configureWebView(it)
                }
            }
            TYPE_STORY -> {
                // Each story holder owns one StoryPictureAdapter created here; convert only
                // replaces its list.
                DataBindingUtil.bind<ItemMallDetailStoryBinding>(viewHolder.itemView)?.storyList?.adapter =
                    StoryPictureAdapter(clickListener)
            }
            TYPE_PROXY -> {
                // Binding is created only so convert can fetch it and set the product.
                DataBindingUtil.bind<ProxyItemBinding>(viewHolder.itemView)
            }
        }
    }

    /**
     * itemViewType equals item here because getItemType returns the item itself.
     */
    override fun convert(holder: BaseViewHolder, item: Int) {
        when (holder.itemViewType) {
            TYPE_PICTURE -> {
                val binding = DataBindingUtil.getBinding<PictureItemBinding>(holder.itemView)
                binding?.product = product
                binding?.ivPicture?.run {
                    // The spinner is hidden only from the resource-ready callback, so it stays as
                    // set at creation if fileUrl is null or no image arrives.
                    loadPicture(this, product?.fileUrl) {
                        binding.ivPictureLoading.visibility = View.GONE
                    }
                }
                binding?.labelView?.run {
                    showLimitedTag(this as LabelView<String>)
                }
            }
            TYPE_MODEL -> {
                val binding = DataBindingUtil.getBinding<MallDetailHeadBinding>(holder.itemView)
                binding?.product = product
                // fileUrl is appended unencoded as the last src parameter after the fragment
                // marker, so the bundled page reads it from its hash route; a null fileUrl loads
                // nothing.
                product?.fileUrl?.let { modelUrl ->
                    binding?.webView?.loadUrl("file:///android_asset/model/index.html#/?enableZoom=false&enableRotate=false&autoRotate=false&according=250&geometryShow=false&src=$modelUrl")
                }
                binding?.label?.run {
                    showLimitedTag(this as LabelView<String>)
                }
            }
            TYPE_STORY -> {
                // The adapter comes from onItemViewHolderCreated; the cast assumes no other
                // adapter was put on storyList.
                DataBindingUtil.getBinding<ItemMallDetailStoryBinding>(holder.itemView)?.storyList?.adapter?.run {
                    (this as StoryPictureAdapter).setList(product?.stories)
                }
            }
            TYPE_PROXY -> DataBindingUtil.getBinding<ProxyItemBinding>(holder.itemView)?.product = product
        }
    }

    /**
     * 展示限量标签
     */
    private fun showLimitedTag(label: LabelView<String>) {
        // A fresh list per call, so inserting the fixed tag never changes product.labels.
        val tags: MutableList<String> = mutableListOf()
        product?.labels?.let {
            tags.addAll(it)
        }
        // The fixed tag always takes index 0 and shifts product labels by one, e.g. labels [A, B]
        // become [fixed, A, B].
        tags.add(0, "限量发行")
        label.setLabels(tags) { tagName: String, viewHolder: BaseViewHolder ->
            val nameTextView: TextView = viewHolder.getView(R.id.tv_name)
            val stockTextView: TextView = viewHolder.getView(R.id.tv_stock)
            // Reset on every bind so a holder reused at another position does not keep the stock
            // text shown for position 0.
            stockTextView.visibility = View.GONE
            nameTextView.text = tagName
            // Styling goes by position: 0 is the fixed tag with stock and a half-round gold
            // background, 1 gold with dark text, and 2 or more black with light text; for [fixed,
            // A, B], A is gold and B black.
            when (viewHolder.adapterPosition) {
                0 -> {
                    stockTextView.visibility = View.VISIBLE
                    product?.stock?.let {
                        // A null stock leaves the stock view's earlier text unchanged while it is
                        // visible.
                        stockTextView.text = StringUtils.getString(R.string.txt_mall_detail_limited_stock, it)
                    }
                    nameTextView.setBackgroundResource(R.drawable.shape_half_round_digital_gold_1)
                }
                1 -> {
                    nameTextView.setTextColor(ColorUtils.getColor(R.color.black_text_0))
                    nameTextView.setBackgroundResource(R.drawable.shape_round_digital_gold_1)
                }
                else -> {
                    nameTextView.setTextColor(ColorUtils.getColor(R.color.txt_primary_light))
                    nameTextView.setBackgroundResource(R.drawable.shape_round_digital_black_1)
                }
            }
        }
    }

    private fun configureWebView(binding: MallDetailHeadBinding) {
        // Transparent color plus zero background alpha lets the row behind show through the model
        // page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.background?.alpha = 0
        val webSettings = binding.webView.settings
        webSettings.run {
            javaScriptEnabled = true
            useWideViewPort = true
            setSupportZoom(true)
            supportMultipleWindows()
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptCanOpenWindowsAutomatically = true
            displayZoomControls = false
            builtInZoomControls = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setAppCacheEnabled(true)
            domStorageEnabled = true
            databaseEnabled = true
        }
    }

    /**
     * A null url starts no request and never calls callback.
     */
    private fun loadPicture(view: ImageView, url: String?, callback: (() -> Unit)? = null) {
        url?.let {
            Glide.with(view)
                .load(it)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(object : CustomTarget<Drawable>() {
                    // Empty because the drawable is handed to a second request on the view rather
                    // than held by this target.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        callback?.invoke()
                        // The ready drawable is loaded into the ImageView by a second Glide
                        // request tied to the same view.
                        Glide.with(view).load(resource).into(view)
                    }
                })
        }
    }

    /**
     * Exceptions from the notify calls are printed instead of thrown, so a failure on one position
     * skips the positions after it.
     */
    fun refreshItems() {
        runCatching {
            notifyItemChanged(0)
            notifyItemChanged(1)
            notifyItemChanged(2)
        }.onFailure {
            it.printStackTrace()
        }
    }
}
