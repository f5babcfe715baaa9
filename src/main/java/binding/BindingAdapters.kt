/*
 * Data-binding adapters that load an image URL into a view with Glide, one per layout attribute:
 * avatar, bottomCropUrl, gifUrl and url. Each returns without touching the view when the URL is
 * null, so the view keeps whatever it already shows.
 */
package binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import pl.droidsonroids.gif.GifImageView
import transform.BottomCropTransformation

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("avatar")
    fun loadAvatar(imageView: ImageView, url: String?) {
        if (url != null) {
            Glide.with(imageView)
                .load(url)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("bottomCropUrl")
    fun loadBottomCropUrl(imageView: ImageView, url: String?) {
        if (url != null) {
            Glide.with(imageView)
                .load(url)
                .transform(BottomCropTransformation())
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("gifUrl")
    fun loadGifUrl(imageView: GifImageView, url: String?) {
        if (url != null) {
            Glide.with(imageView)
                .asGif()
                .load(url)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("url")
    fun loadUrl(imageView: ImageView, url: String?) {
        if (url != null) {
            Glide.with(imageView)
                .load(url)
                .into(imageView)
        }
    }
}
