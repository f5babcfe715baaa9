/*
 * Posts the app's notifications through NotificationManagerCompat on the application context.
 * builder gives a builder with the small icon on the apk_download channel, notify posts under an
 * id, and cancelAll clears the app's notifications.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lanlalor.nft.R

/** The app's notifications: one channel, for the apk download. */
class NotificationHelper private constructor(private val context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    fun builder(icon: Int): NotificationCompat.Builder {
        // Channels exist only from Android O. The channel is created on every builder call, titled
        // with the download-progress string, at low importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.hint_download_progress), NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(icon)
    }

    fun notify(id: Int, notification: Notification) {
        manager.notify(id, notification)
    }

    fun cancelAll() {
        manager.cancelAll()
    }

    companion object {
        const val CHANNEL_ID = "apk_download"

        /**
         * Taking the application context keeps the helper from holding on to an activity.
         */
        fun from(context: Context) = NotificationHelper(context.applicationContext)
    }
}
