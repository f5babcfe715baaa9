/*
 * Starts a background service that downloads an APK, binds to it to forward progress and
 * completion callbacks, and then launches the system installer for the downloaded file.
 * downloadApk starts the service, binds to it, and hands the binder a forwarder and a progress
 * listener. The apkService and serviceConnection fields at the bottom are the state every Context
 * extension here shares. The forwarder unbinds when the download finishes and then calls the
 * caller's listener. disconnect or stopDownloadService end a download early, and isNewerVersion
 * decides whether a reported version is above the bundled one.
 */
package app.apkupdate

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.content.FileProvider
import com.lanlalor.nft.version.ApkDownloadService
import java.io.File

object ApkDownloadHelper {

    /**
     * Cancels the current download through the binder, if one is bound, and then unbinds;
     * unbindService throws when the connection is not bound, so that call is wrapped in
     * runCatching.
     */
    fun Context.disconnect() {
        apkService?.cancel()
        runCatching {
            serviceConnection?.run {
                unbindService(this)
            }
        }
    }

    /**
     * 判断版本是不是更新的版本
     */
    fun String.isNewerVersion(): Boolean {
        val oldVersionStr = "1.2.10"
        val noSpaceStr = replace(" ", "")
        val newVersionStr = when {
            // The longer prefixes are checked first, so "version1.2" loses all of "version" rather
            // than just its "v".
            noSpaceStr.startsWith("version", true) -> noSpaceStr.substring(7)
            noSpaceStr.startsWith("ver", true) -> noSpaceStr.substring(3)
            noSpaceStr.startsWith("v", true) -> noSpaceStr.substring(1)
            else -> noSpaceStr
        }
        var shouldUpdate = false
        try {
            var formatOldVersionStr = oldVersionStr
            val oldDotCount = formatOldVersionStr.count { it == '.' }
            if (oldDotCount == 0) {
                formatOldVersionStr += ".0.0"
            } else if (oldDotCount == 1) {
                formatOldVersionStr += ".0"
            }
            // A version with no dots or one dot is padded to three parts, so "2" becomes "2.0.0";
            // any part after the third is ignored by the destructuring.
            val (oldMV, oldSV, oldDV) = formatOldVersionStr.split(".").map { it.toInt() }
            var formatNewVersionStr = newVersionStr
            val newDotCount = formatNewVersionStr.count { it == '.' }
            if (newDotCount == 0) {
                formatNewVersionStr += ".0.0"
            } else if (newDotCount == 1) {
                formatNewVersionStr += ".0"
            }
            val (newMV, newSV, newDV) = formatNewVersionStr.split(".").map { it.toInt() }

            // True only when the new version is greater, comparing major, then minor, then patch;
            // for "V 1.3", the new parts 1.3.0 against the old 1.2.10 give equal majors and minor
            // 3 > 2, so the result is true. Equal versions give false.
            shouldUpdate = !(newMV <= oldMV && (newMV != oldMV || newSV <= oldSV) && (newMV != oldMV || newSV != oldSV || newDV <= oldDV))
        } catch (e: Exception) {
            // A part that is not an integer, such as "1.2.beta", throws NumberFormatException,
            // which leaves shouldUpdate false.
            e.printStackTrace()
        }
        return shouldUpdate
    }

    /**
     * 安装某个路径的apk
     * @param apkFile 安装的apk
     * @param fileProvider 共享文件的FileProvider authority
     */
    fun Context.installApk(
        apkFile: File,
        fileProvider: String = "$packageName.fileprovider"
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // NEW_TASK is needed because this Context may not be an Activity.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            val apkUri = FileProvider.getUriForFile(this, fileProvider, apkFile)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(apkFile),
                "application/vnd.android.package-archive"
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    /**
     * Does the same as installApk, but builds the File from a path string.
     */
    fun Context.installApkFromPath(
        filePath: String,
        fileProvider: String = "$packageName.fileprovider"
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            val apkUri = FileProvider.getUriForFile(this, fileProvider, File(filePath))
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(File(filePath)),
                "application/vnd.android.package-archive"
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    /**
     * 开启服务并下载apk
     */
    fun Context.downloadApk(
        url: String,
        iconResId: Int,
        downloadStatusListener: (isSuccess: Boolean, errorMsg: String?, apkFile: File?) -> Unit = NoOpStatusListener,
        progressListener: (progress: Int, downloadBytes: Long, total: Long) -> Unit = NoOpProgressListener
    ) {
        // 开启下载服务
        val intent = Intent(this, ApkDownloadService::class.java).apply {
            putExtra("apk_url", url)
            putExtra("apk_icon", iconResId)
        }
        // From Android O on, a service started from the background must go through
        // startForegroundService, and that service must then call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }

        // 绑定服务
        val connection = object : ServiceConnection {
            // Stores the binder so disconnect can cancel it, and registers a forwarder that
            // unbinds before it reports completion.
            override fun onServiceConnected(componentName: ComponentName?, service: IBinder?) {
                (service as ApkDownloadService.DownloadBinder?)?.let { binder ->
                    apkService = binder
                    // 完成的监听
                    binder.setOnComplete(
                        DownloadStatusForwarder(
                            downloadStatusListener,
                            context = this@downloadApk
                        )
                    )
                    // 下载监听
                    binder.setOnProgress(progressListener)
                }
            }

            override fun onServiceDisconnected(componentName: ComponentName?) {
                apkService = null
                serviceConnection = null
            }
        }
        // This is stored before binding so that disconnect or the forwarder can unbind even before
        // onServiceConnected runs.
        serviceConnection = connection
        bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    /**
     * 停止下载服务
     */
    fun Context.stopDownloadService() {
        // Clears the shared state without unbinding, then stops the service.
        apkService = null
        serviceConnection = null
        stopService(Intent(this, ApkDownloadService::class.java))
    }

    /**
     * 判断是否大于84
     */
    fun Int.isAboveThreshold() = this > 84

    /**
     * 下载完成的转发。同时处理下载完成后的一些Service的收尾工作
     */
    class DownloadStatusForwarder(
        private val statusListener: (isSuccess: Boolean, errorMsg: String?, apkFile: File?) -> Unit,
        private val context: Context
    ) : (Boolean, String?, File?) -> Unit {
        override fun invoke(
            isSuccess: Boolean,
            errMsg: String?,
            apkFile: File?
        ) {
            // Unbinds first so the service is released before the caller reacts to the result; a
            // failed unbind is ignored.
            runCatching {
                serviceConnection?.run {
                    context.unbindService(this)
                }
            }

            statusListener(isSuccess, errMsg, apkFile)
        }
    }

    /**
     * Default listeners that ignore every callback.
     */
    object NoOpStatusListener : (Boolean, String?, File?) -> Unit {
        override fun invoke(p1: Boolean, p2: String?, p3: File?) = Unit
    }

    object NoOpProgressListener : (Int, Long, Long) -> Unit {
        override fun invoke(p1: Int, p2: Long, p3: Long) = Unit

    }

    /**
     * Set only while a service is connected, and cleared on disconnect or stop.
     */
    var apkService: ApkDownloadService.DownloadBinder? = null
    var serviceConnection: ServiceConnection? = null
}
