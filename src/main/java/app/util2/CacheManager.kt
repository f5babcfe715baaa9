/*
 * Measures and empties the app's cache directories: the internal one and, when present, the
 * external one.
 */
package app.util2

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils

/**
 * The app's cache: the internal and external cache directories.
 */
object CacheManager {

    /**
     * listOfNotNull drops externalCacheDir when it is null, so the size and the clearing then
     * cover the internal directory alone.
     */
    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    fun getCacheSize(context: Context): String =
        ConvertUtils.byte2FitMemorySize(cacheDirs(context).sumOf { FileUtils.getLength(it) }, 2)

    fun clearAll(context: Context) {
        // deleteAllInDir empties each directory but leaves the directory itself in place.
        cacheDirs(context).forEach { FileUtils.deleteAllInDir(it) }
    }
}
