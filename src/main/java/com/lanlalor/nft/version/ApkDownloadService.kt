/*
 * Runs one apk download at a time on a background thread while the service stays in the foreground
 * with a progress notification. onStartCommand starts the worker, download streams the response
 * into a file and posts percentages and the outcome to the main thread through DownloadBinder,
 * whose listeners a bound client sets. The shared cancelled flag, set by onDestroy or the binder's
 * cancel, ends the copy loop at the next chunk. Each outcome posts a separate result notification
 * whose tap broadcasts an install or a retry intent.
 */
package com.lanlalor.nft.version

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.apkupdate.ApkDownloadReceiver
import com.lanlalor.nft.R
import java.io.File
import notification.NotificationHelper
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the apk named by "apk_url" in the foreground, showing the progress in a notification;
 * the finished notification installs the file, a failed one offers to download again.
 */
class ApkDownloadService : Service() {
    /**
     * One binder is returned to every client, so listeners and the last result outlive single
     * downloads.
     */
    private val binder = DownloadBinder()
    /**
     * Binder callbacks are posted here so listeners always run on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())
    /**
     * Written on the main thread and read by the worker loop, so it must be volatile.
     */
    @Volatile
    private var cancelled = false
    private var worker: Thread? = null

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * Runs on the main thread and re-posts the foreground notification on every call, even when no
     * new download starts.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without an intent or url nothing is shown and the system does not restart the service.
        val url = intent?.getStringExtra("apk_url") ?: return START_NOT_STICKY
        // A missing extra (-1) or a zero id falls back to the launcher icon.
        val icon = intent.getIntExtra("apk_icon", -1).takeIf { it > 0 } ?: R.mipmap.ic_launcher
        val notifications = NotificationHelper.from(this)
        startForeground(NOTIFY_ID, notifications.builder(icon).setContentTitle(getString(R.string.hint_download_progress))
            .setProgress(100, 0, false).setOngoing(true).build())
        // A start while a download is running is ignored, together with its url; a new worker
        // starts only when none is alive or the running one was cancelled.
        if (worker?.isAlive != true || cancelled) {
            val previous = worker
            worker = Thread {
                // Waiting for the old worker before clearing the flag keeps its loop from running
                // on after the reset.
                previous?.join()
                cancelled = false
                download(url, icon, notifications)
            }.apply { start() }
        }
        return START_NOT_STICKY
    }

    private fun download(url: String, icon: Int, notifications: NotificationHelper) {
        // The name is the url's last segment, so ".../app.apk" gives app.apk and a url ending in
        // "/" gives update.apk; an existing file is overwritten.
        val file = File(getExternalFilesDir(null) ?: filesDir, url.substringAfterLast('/').ifEmpty { "update.apk" })
        try {
            // Blocks the worker thread; use closes the response on every path.
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { resp ->
                val body = resp.body()
                // A non-2xx reply, for example 404, becomes "HTTP 404" and goes to the failure
                // branch.
                if (!resp.isSuccessful || body == null) throw IllegalStateException("HTTP ${resp.code()}")
                val total = body.contentLength()
                var done = 0L
                // Starting at -1 makes the first chunk always report.
                var shown = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buf = ByteArray(8192)
                        while (!cancelled) {
                            val n = input.read(buf)
                            if (n < 0) break
                            output.write(buf, 0, n)
                            done += n
                            // With total 8,192,000 and done 4,096,000 this gives 50; an unknown
                            // length (-1) keeps it at 0.
                            val progress = if (total > 0) (done * 100 / total).toInt() else 0
                            // Notifications and callbacks go out only when the whole percentage
                            // changes.
                            if (progress != shown) {
                                shown = progress
                                notifications.notify(NOTIFY_ID, notifications.builder(icon)
                                    .setContentTitle(getString(R.string.format_download_progress, progress))
                                    .setProgress(100, progress, false).setOngoing(true).build())
                                main.post { binder.progress(progress, done, total) }
                            }
                        }
                    }
                }
            }
            // A cancelled download posts neither a result notification nor a completion callback.
            if (cancelled) return
            val install = Intent(this, ApkDownloadReceiver::class.java).setAction(ApkDownloadReceiver.ACTION_INSTALL)
                .putExtra(ApkDownloadReceiver.EXTRA_FILE_PATH, file.absolutePath)
                .putExtra(ApkDownloadReceiver.EXTRA_NOTIFY_ID, DONE_ID)
            // DONE_ID keeps the result apart from the foreground progress notification;
            // auto-cancel removes it on tap.
            notifications.notify(DONE_ID, notifications.builder(icon).setContentTitle(getString(R.string.title_download_success))
                .setContentText(getString(R.string.hint_download_success)).setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(this, 0, install, PENDING_FLAGS)).build())
            main.post { binder.complete(true, null, file) }
        } catch (e: Exception) {
            // Limited to this package by setPackage; the url travels under the file path key.
            val again = Intent(ApkDownloadReceiver.ACTION_DOWNLOAD_AGAIN).setPackage(packageName)
                .putExtra(ApkDownloadReceiver.EXTRA_FILE_PATH, url)
                .putExtra(ApkDownloadReceiver.EXTRA_APP_ICON, icon)
            notifications.notify(DONE_ID, notifications.builder(icon).setContentTitle(getString(R.string.title_download_failed))
                .setContentText(getString(R.string.action_update_retry)).setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(this, 1, again, PENDING_FLAGS)).build())
            main.post { binder.complete(false, e.message ?: getString(R.string.hint_download_failed), null) }
        }
    }

    /**
     * The thread is not interrupted, so a read that is blocked ends only when it returns.
     */
    override fun onDestroy() {
        cancelled = true
        super.onDestroy()
    }

    /**
     * An inner class, so cancel writes the service's own flag.
     */
    inner class DownloadBinder : Binder() {
        private var onComplete: ((Boolean, String?, File?) -> Unit)? = null
        private var onProgress: ((Int, Long, Long) -> Unit)? = null
        /**
         * The last outcome, kept so a listener that arrives later still receives it.
         */
        private var result: Triple<Boolean, String?, File?>? = null

        /** A download that ended before the listener came is handed over at once. */
        fun setOnComplete(listener: (Boolean, String?, File?) -> Unit) {
            onComplete = listener
            result?.let { listener(it.first, it.second, it.third) }
        }

        /**
         * Progress is not replayed; only later updates reach the listener.
         */
        fun setOnProgress(listener: (Int, Long, Long) -> Unit) {
            onProgress = listener
        }

        fun cancel() {
            cancelled = true
        }

        internal fun progress(progress: Int, done: Long, total: Long) = onProgress?.invoke(progress, done, total)

        internal fun complete(success: Boolean, message: String?, file: File?) {
            result = Triple(success, message, file)
            onComplete?.invoke(success, message, file)
        }
    }

    companion object {
        private const val NOTIFY_ID = 1001
        private const val DONE_ID = 1002
        /**
         * FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent; FLAG_IMMUTABLE is
         * required from Android 12.
         */
        private const val PENDING_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
