/*
 * Reacts to the two broadcast actions defined below, either installing a finished APK or
 * restarting the download, by calling ApkDownloadHelper. Both actions first stop the running
 * download service.
 */
package app.apkupdate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

class ApkDownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.apply {
            when (action) {
                ACTION_INSTALL -> {
                    // With no file path there is nothing to install, so the broadcast is ignored.
                    val filePath = getStringExtra(EXTRA_FILE_PATH) ?: return
                    context?.run {
                        runCatching {
                            // Removes the notification whose id came with the broadcast, or id 0
                            // if none came; a failure there does not stop the install.
                            NotificationManagerCompat.from(this)
                                .cancel(getIntExtra(EXTRA_NOTIFY_ID, 0))
                        }
                        ApkDownloadHelper.run {
                            stopDownloadService()
                            installApkFromPath(filePath)
                        }
                    }
                }

                ACTION_DOWNLOAD_AGAIN -> {
                    getStringExtra(EXTRA_FILE_PATH)?.let { filePath ->
                        context?.run {
                            ApkDownloadHelper.run {
                                stopDownloadService()
                                // Passes the string under EXTRA_FILE_PATH to downloadApk as its
                                // url, with icon -1 when no icon extra was sent.
                                downloadApk(filePath, getIntExtra(EXTRA_APP_ICON, -1))
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_INSTALL =
            "com.lanlalor.nft.version.ApkDownloadBroadcastReceiver.action.install"
        const val ACTION_DOWNLOAD_AGAIN =
            "com.lanlalor.nft.version.ApkDownloadBroadcastReceiver.action.dDownload.again"

        const val EXTRA_NOTIFY_ID = "notifyId"
        const val EXTRA_FILE_PATH = "filePath"
        const val EXTRA_APP_ICON = "appIcon"
    }
}
