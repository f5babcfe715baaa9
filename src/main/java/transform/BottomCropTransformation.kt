/*
 * A Glide bitmap transformation that scales the source to fill the output size, centring it
 * horizontally and keeping its bottom edge, so any excess height is cut from the top. All
 * instances compare equal and share one cache key built from ID.
 */
package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class BottomCropTransformation : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val matrix: Matrix
        val scale: Float
        val dx: Float
        val dy: Float

        matrix = Matrix()
        // Compares aspect ratios by cross-multiplying. For 200x100 into 100x100, the first branch
        // gives scale 1 and dx -50. For 100x200 into 100x100, the second branch gives scale 1 and
        // dy -100, which drops the top 100 rows.
        if (toTransform.width * outHeight > outWidth * toTransform.height) {
            // 在高方向完整显示，[输出 高] = [输入 高] * scale
            scale = outHeight.toFloat() / toTransform.height.toFloat()
            // 左右居中
            dx = (outWidth - toTransform.width * scale) * 0.5f
            // 上下居下
            dy = 0.0f
        } else {
            // 在宽方向完整显示，[输出 宽] = [输入 宽] * scale
            scale = outWidth.toFloat() / toTransform.width
            // 左右居中
            dx = 0.0f
            // 上下居下
            dy = (outHeight.toFloat() - toTransform.height.toFloat() * scale)
        }
        matrix.setScale(scale, scale)
        matrix.postTranslate(dx + 0.5f, dy + 0.5f)
        // The target is always ARGB_8888 and is taken from Glide's pool, whatever the source's
        // config.
        val bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        drawBitmap(toTransform, bitmap, matrix)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is BottomCropTransformation
    }

    override fun hashCode(): Int {
        return ID.hashCode()
    }

    companion object {
        const val ID = "com.melnorel.dxui.BottomCrop"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)

        /**
         * A [Paint] that enables bitmap filtering and dithering.
         */
        private const val FILTER_FLAG = Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG
        private val DEFAULT_PAINT = Paint(FILTER_FLAG)


        private fun getPaint(): Paint {
            return DEFAULT_PAINT
        }

        private fun drawBitmap(source: Bitmap, target: Bitmap, matrix: Matrix) {
            // Holds the lock Glide provides for Canvas drawing in bitmap transformations.
            TransformationUtils.getBitmapDrawableLock().lock()
            try {
                val canvas = Canvas(target)
                canvas.drawBitmap(source, matrix, getPaint())
                // Detaches the canvas from the target before the bitmap is returned.
                canvas.setBitmap(null)
            } finally {
                TransformationUtils.getBitmapDrawableLock().unlock()
            }
        }
    }

}
