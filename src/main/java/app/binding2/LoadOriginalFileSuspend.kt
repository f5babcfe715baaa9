/*
 * Decodes a downloaded image file to size its starting scale to the view's width, then applies it
 * on the main thread.
 */
package app.binding2

import android.graphics.BitmapFactory
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun loadOriginalFileSuspend(resource: File, imageView: SubsamplingScaleImageView) {
    val originBitmap = BitmapFactory.decodeFile(resource.absolutePath)
    val originWidth = originBitmap.width.toFloat()
    // A 540-pixel-wide view and a 1080-pixel-wide image give a scale of 0.5.
    val maxScale = imageView.measuredWidth / originWidth
    withContext(Dispatchers.Main) {
        applyImageScaleSuspend(imageView, maxScale, resource)
    }
}
