/*
 * Checks that a failed APK download is reported in the update dialog, which then offers a retry.
 * It also checks that a notification's tap intent asks to download again, carrying the apk's file
 * path. The class runs against one server started from a script before any test and closed after
 * all of them.
 */
package app

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import apkupdate.UpdateVersionDialog
import app.apicall.StandInServer
import app.apkupdate.ApkDownloadReceiver
import com.lanlalor.nft.R
import com.lanlalor.nft.version.ApkDownloadService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApkUpdateFailureTest {
    @Test
    fun aFailedDownloadSaysSoAndOffersToDownloadAgain() {
        val app = AppStart.app
        val service = Robolectric.buildService(ApkDownloadService::class.java).create().get()
        // Registers the built service's binder for its component, so a bindService call from the
        // app reaches this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ApkDownloadService::class.java), service.onBind(null))
        val activity = AppStart.launchAndAgree().get()
        // Launching shows the update dialog on its own, with no action from the test.
        AppStart.waitFor("the update dialog") { AppStart.fragments(activity).any { it is UpdateVersionDialog } }

        AppStart.click(R.id.btn_update)
        // The start request made by the update button is passed to the service by hand, because
        // Robolectric records started services without running them.
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 1)
        AppStart.waitFor("the failure") { AppStart.texts().contains(activity.getString(R.string.hint_download_failed)) }
        assertTrue(AppStart.texts().contains(activity.getString(R.string.action_update_retry)))

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // single fails unless exactly one notification has the failure title.
        val failed = notifications.single { shadowOf(it).contentTitle == activity.getString(R.string.title_download_failed) }
        // savedIntent is the Intent held inside the notification's PendingIntent, read through its
        // shadow.
        val again = shadowOf(failed.contentIntent).savedIntent
        assertEquals(ApkDownloadReceiver.ACTION_DOWNLOAD_AGAIN, again.action)
        assertTrue(again.getStringExtra(ApkDownloadReceiver.EXTRA_FILE_PATH)!!.endsWith("/example-bucket/apk/app-1.2.11.apk"))
    }

    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            server = StandInServer("src/test/resources/newer_apk_unstored.py")
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.close()
    }
}
