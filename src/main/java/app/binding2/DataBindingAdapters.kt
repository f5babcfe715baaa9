/*
 * Data-binding adapters that load remote images through Glide into plain, GIF and subsampling
 * views, and turn order, airdrop and resale status codes into labels, icons and visibility on text
 * views. The sized and original-image loaders change the view's layout height from an aspect
 * ratio: the sized loader before the request, the original loader after the drawable arrives. The
 * subsampling loaders download the raw source file first and then hand that file to the view. One
 * of them decodes it on an IO coroutine in loadOriginalFileSuspend, which computes a fitting scale
 * and returns to the main thread before applyImageScaleSuspend touches the view.
 */
package app.binding2

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.melnorel.dxrepository.data.model.Airdrop
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.ResellRecord
import com.lanlalor.nft.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pl.droidsonroids.gif.GifImageView

import transform.BottomCropTransformation

object DataBindingAdapters {

    /**
     * Built once, when the object is first loaded, with the locale in effect at that moment, so
     * later locale changes never reach it.
     */
    @SuppressLint("ConstantLocale")
    @JvmField
    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    /**
     * requireAll means binding calls this only when all three attributes are set. When either
     * dimension is zero or negative, it falls back to loadOriginalImage.
     */
    @BindingAdapter(value = ["imgUrl", "imgWidth", "imgHeight"], requireAll = true)
    @JvmStatic
    fun loadSizedImage(imageView: ImageView, imageUrl: String?, imgWidth: Int, imgHeight: Int) {
        imageUrl ?: return
        if (imgWidth > 0 && imgHeight > 0) {
            // 按给定宽高比例计算显示高度
            val tw = imageView.measuredWidth
            // Before the first layout the measured width is 0, so the call defers itself. The
            // listener waits for a positive width, removes itself so it runs once, and re-enters
            // with the same arguments.
            if (tw == 0) {
                imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        if (v.measuredWidth > 0) {
                            v.removeOnLayoutChangeListener(this)
                            loadSizedImage(imageView, imageUrl, imgWidth, imgHeight)
                        }
                    }
                })
                return
            }
            // Integer math with the multiply first: a 750x1000 ratio on a 360-pixel-wide view
            // gives 1000 * 360 / 750 = 480.
            val th = imgHeight * tw / imgWidth
            // Reassigning layoutParams makes the view lay out again at the new height; a view
            // without params keeps its size.
            imageView.layoutParams?.apply {
                this.height = th
                imageView.layoutParams = this
            }
            // override asks Glide for exactly the computed size, matching the height just set on
            // the view.
            Glide.with(imageView)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(tw, th)
                .into(imageView)
        } else {
            loadOriginalImage(imageView, imageUrl)
        }
    }

    /**
     * 加载图片
     *
     * @param url    图片地址
     */
    @BindingAdapter("url")
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        url ?: return
        Glide.with(imageView)
            .load(url)
            .into(imageView)
    }

    @BindingAdapter("originalUrl")
    @JvmStatic
    fun loadOriginalImage(imageView: ImageView, url: String?) {
        url ?: return
        // These bounds only limit the decode size; the view's final height is set from the
        // drawable in onResourceReady.
        val width = ScreenUtils.getScreenWidth()
        val height = SizeUtils.dp2px(260F)
        Glide.with(imageView)
            .load(url)
            .override(width, height)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(object : CustomViewTarget<ImageView, Drawable>(imageView) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val srcWidth = resource.intrinsicWidth
                    val srcHeight = resource.intrinsicHeight
                    // The intrinsic height is scaled by the factor that maps srcWidth onto
                    // ScreenUtils.getScreenWidth(). For example, 1080 and a 540x800 drawable give 1600.
                    val targetHeight = ScreenUtils.getScreenWidth() * srcHeight / srcWidth
                    imageView.layoutParams?.apply {
                        this.height = targetHeight
                        imageView.layoutParams = this
                    }
                    imageView.setImageDrawable(resource)
                }

                // A failed load leaves the view showing whatever it already had.
                override fun onLoadFailed(errorDrawable: Drawable?) {}

                // Clearing releases the loaded drawable, so the view switches to the placeholder
                // instead of keeping a released image.
                override fun onResourceCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
            })
    }

    /**
     * Shares the originalUrl attribute with loadOriginalImage; binding picks this one for
     * SubsamplingScaleImageView. Zoom, pan and quick-scale are switched off, and the corners are
     * rounded by 5dp.
     */
    @BindingAdapter("originalUrl")
    @JvmStatic
    fun loadOriginalSubsampled(imageView: SubsamplingScaleImageView, url: String?) {
        url ?: return
        imageView.maxScale = 15F
        imageView.isQuickScaleEnabled = false
        imageView.setZoomEnabled(false)
        imageView.setPanEnabled(false)
        imageView.setMinimumScaleType(3)
        // The outline reads the view's current size each time it is queried, so it follows later
        // resizes. clipToOutline then cuts the drawn image to it.
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, SizeUtils.dp2px(5F).toFloat())
            }
        }
        imageView.clipToOutline = true
        // downloadOnly delivers the source as a File instead of a decoded image. DATA keeps that
        // unmodified source on disk so its path stays readable when it is handed on.
        Glide.with(imageView)
            .downloadOnly()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : CustomTarget<File>() {

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    runCatching {
                        // Decoding moves to an IO coroutine; loadOriginalFileSuspend switches to
                        // the main thread before changing the view.
                        GlobalScope.launch(Dispatchers.IO) {
                            loadOriginalFileSuspend(resource, imageView)
                        }
                    }
                }

                // Only a file path was handed on, so there is nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Opens the downloaded file at scale 0, centred on (0, 0), with zoom up to 15. Unlike
     * loadOriginalSubsampled, it leaves the view's gestures and outline as they are.
     */
    @BindingAdapter("originalUrlWithScale")
    @JvmStatic
    fun loadOriginalWithScale(imageView: SubsamplingScaleImageView, url: String?) {
        url ?: return
        imageView.maxScale = 15F
        imageView.setMinimumScaleType(3)
        Glide.with(imageView)
            .downloadOnly()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : CustomViewTarget<SubsamplingScaleImageView, File>(imageView) {

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    imageView.setImage(
                        ImageSource.uri(Uri.fromFile(resource)),
                        ImageViewState(0F, PointF(0F, 0F), 0)
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Decodes a full bitmap with 10dp rounded corners inside Glide and passes it as a bitmap
     * source, not a file path. url is passed to Glide without a null check.
     */
    @BindingAdapter("longUrl")
    @JvmStatic
    fun loadLongImage(imageView: SubsamplingScaleImageView, url: String?) {
        Glide.with(imageView)
            .asBitmap()
            .load(url)
            .transform(RoundedCorners(SizeUtils.dp2px(10F)))
            .into(object : CustomViewTarget<SubsamplingScaleImageView, Bitmap>(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imageView.setImage(ImageSource.bitmap(resource))
                }
            })
    }

    /**
     * Shows one still frame, index 2 of the decoder's frames, in place of the animation.
     */
    @BindingAdapter("apngFrameUrl")
    @JvmStatic
    fun loadApngFrame(v: ImageView, url: String?) {
        if (url == null) return
        Glide.with(v)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(object : CustomViewTarget<ImageView, Drawable>(v) {
                override fun onLoadFailed(errorDrawable: Drawable?) {}

                override fun onResourceCleared(placeholder: Drawable?) {
                    v.setImageDrawable(placeholder)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // If the resource is not an APNGDrawable, the cast throws, and onFailure shows
                    // the drawable as it was loaded.
                    runCatching {
                        val bitmapDrawable = BitmapDrawable(
                            v.resources,
                            (resource as APNGDrawable).frameSeqDecoder.getFrameBitmap(2)
                        )
                        v.setImageDrawable(bitmapDrawable)
                    }.onFailure {
                        v.setImageDrawable(resource)
                    }
                }
            })
    }

    @BindingAdapter("gifUrl")
    @JvmStatic
    fun loadGif(view: GifImageView, gifUrl: String?) {
        // A null URL leaves the view unchanged. asGif requests a GIF resource for the
        // GifImageView.
        if (gifUrl == null) return
        Glide.with(view).asGif()
            .load(gifUrl)
            .into(view)
    }

    @BindingAdapter("avatar")
    @JvmStatic
    fun loadAvatar(imageView: ImageView, url: String?) {
        // A null URL returns before Glide runs, so even the ic_avatar placeholder is not shown.
        url ?: return
        Glide.with(imageView)
            .load(url)
            .placeholder(R.drawable.ic_avatar)
            .into(imageView)
    }

    @BindingAdapter("bottomCropUrl")
    @JvmStatic
    fun loadBottomCropImage(imageView: ImageView, url: String?) {
        // The crop runs inside Glide's request, before the view receives the drawable.
        url ?: return
        Glide.with(imageView)
            .load(url)
            .transform(BottomCropTransformation())
            .into(imageView)
    }

    @BindingAdapter("url2")
    @JvmStatic
    fun loadImageWithLoading(imageView: ImageView, url: String?) {
        // Unlike the other loaders, a null url is passed on to Glide rather than skipped. Each
        // call builds a new animated loading placeholder from the raw resource.
        Glide.with(imageView)
            .load(url)
            .placeholder(APNGDrawable(ResourceStreamLoader(imageView.context, R.raw.loading)))
            .into(imageView)
    }

    @BindingAdapter("airdropStatusAction")
    @JvmStatic
    fun setAirdropStatusText(textView: TextView, item: Airdrop?) {
        item ?: return
        // Only groupStatus 1 and 3 get their own prompts; every other value, including 2, gets the
        // details label.
        textView.text = when (item.groupStatus) {
            1 -> "邀请好友助力"
            3 -> "查看奖励"
            else -> "查看详情"
        }
    }

    @BindingAdapter("orderStatusIcon")
    @JvmStatic
    fun setOrderStatusIcon(textView: TextView, item: Order?) {
        // A null order or an unlisted status such as 4 gives 0, which removes the top drawable.
        val iconId = when (item?.status) {
            0 -> R.drawable.ic_order_detail_status_wait_pay // 待支付
            // Statuses 1, 2 and 3 share the shipping icon.
            1, 3, 2 -> R.drawable.ic_order_detail_status_ship
            6, 7 -> R.drawable.ic_order_detail_status_close
            5 -> R.drawable.ic_order_detail_status_success
            else -> 0
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0)
    }

    @BindingAdapter("orderDetailAction")
    @JvmStatic
    fun setOrderDetailAction(textView: TextView, item: Order?) {
        item ?: return
        // Resetting to VISIBLE first lets a view hidden for one order show again when rebound to
        // status 0 or 5. Every other status hides it with empty text.
        textView.visibility = View.VISIBLE
        val text = when (item.status) { // 订单状态
            0 -> textView.resources.getString(R.string.action_order_pay) // 待支付
            5 -> textView.resources.getString(R.string.action_order_see_collections)
            else -> {
                textView.visibility = View.GONE
                ""
            }
        }
        textView.text = text
    }

    @BindingAdapter("orderStatusAction")
    @JvmStatic
    fun setOrderStatusText(textView: TextView, item: Order?) {
        // Unlike setOrderDetailAction, a null order is not skipped; it falls through to the
        // details label.
        val text = when (item?.status) {
            0 -> "立即支付"
            5 -> "查看藏品"
            6, 7 -> "去逛逛"
            else -> "查看详情"
        }
        textView.text = text
    }

    @BindingAdapter("resellStatusAction")
    @JvmStatic
    fun setResellStatusAction(textView: TextView, item: ResellRecord?) {
        // A null record or any status other than 3 or 5 gets the browse-other-items label.
        val text = when (item?.resellStatus) {
            5 -> "去逛逛"
            3 -> "取消转卖"
            else -> {
                "我的其他藏品"
            }
        }
        textView.text = text
    }

    @BindingAdapter("resellStatus")
    @JvmStatic
    fun setResellStatusText(textView: TextView, item: ResellRecord?) {
        // A null record or any status other than 3, 4 or 5 reads as cancelled.
        val text = when (item?.resellStatus) {
            5 -> "已出售"
            3 -> "售卖中"
            4 -> "交易中"
            else -> {
                "已取消"
            }
        }
        textView.text = text
    }

    @BindingAdapter("myDrawableTop")
    @JvmStatic
    fun setDrawableTop(textView: TextView, iconRes: Int) {
        // setCompoundDrawables needs explicit bounds; the minimum size keeps the icon at its
        // natural size. This replaces all four compound drawables, so any other icon is cleared. A
        // null drawable changes nothing.
        ContextCompat.getDrawable(textView.context, iconRes)?.run {
            setBounds(0, 0, this.minimumWidth, this.minimumHeight)
            textView.setCompoundDrawables(null, this, null, null)
        }
    }

    @BindingAdapter("myDrawableStart")
    @JvmStatic
    fun setDrawableStart(textView: TextView, startIconRes: Int) {
        ContextCompat.getDrawable(textView.context, startIconRes)?.run {
            setBounds(0, 0, this.minimumWidth, this.minimumHeight)
            // Only the start slot is filled, so any top, end or bottom icon set earlier is
            // removed.
            textView.setCompoundDrawables(this, null, null, null)
        }
    }

    @BindingAdapter("userOrderStartAction")
    @JvmStatic
    fun setUserOrderStartAction(textView: TextView, order: Order?) {
        order ?: return
        // -1 marks no action, and only status 0 offers cancel. INVISIBLE keeps the view's space so
        // the row does not shift.
        val hintRes = when (order.status) {
            0 -> R.string.action_order_cancel
            else -> -1
        }
        if (hintRes == -1) {
            textView.visibility = View.INVISIBLE
        } else {
            textView.visibility = View.VISIBLE
            textView.setText(hintRes)
        }
    }

    @BindingAdapter("paymentMethod")
    @JvmStatic
    fun setPaymentMethodText(textView: TextView, paymentMethod: Int) {
        // Only 0 selects title_payment_method_wechat; any other value, including unknown ones,
        // shows title_payment_method_ali.
        textView.setText(
            if (paymentMethod == 0) R.string.title_payment_method_wechat
            else R.string.title_payment_method_ali
        )
    }

}
