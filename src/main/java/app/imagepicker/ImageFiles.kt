/*
 * Creates temporary JPEG files in the app's external Pictures directory, and gives picked files an
 * image extension taken from their MIME type. CameraPicker uses createImageFile for camera and
 * crop output, and ImagePickerHelper calls ensureImageExtension on gallery picks.
 */
package app.imagepicker

import android.os.Environment
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 文件处理工具类
 */
object ImageFiles {
    /**
     * 通过返回的MIME类型重命名图像，如有必要重命名图像
     *
     * @param picture 文件数据
     * @param mimeType 内容类型
     * @return 文件路径
     */
    fun ensureImageExtension(picture: File, mimeType: String?): String? {
        val picturePath = picture.absolutePath
        // Paths ending in ".jpeg", "jpg" or "png" are returned as they are; any other ending, such
        // as ".webp", falls through to renaming.
        return if (picturePath.endsWith(".jpeg") || picturePath.endsWith("jpg") || picturePath.endsWith(
                "png"
            )
        ) {
            picturePath
        } else {
            if (mimeType != null) {
                val arr = mimeType.split("/").toTypedArray()
                if (arr.size >= 2) {
                    // For example, /x/photo with mimeType image/webp becomes /x/photo.webp. Null
                    // is returned if the rename fails, if the MIME type has no slash, or if it is
                    // null.
                    val rename = "$picturePath.${arr[1]}"
                    val result = picture.renameTo(File(rename))
                    return if (result)
                        rename
                    else
                        null
                }
            }
            null
        }
    }

    fun createImageFile(): File? {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return try {
            // createTempFile puts a random part between the prefix and ".jpg", so two calls within
            // the same second still get distinct files. A null storageDir makes it fall back to
            // the system temp directory, and any IOException yields null.
            File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir,
            )
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
