/*
 * Checks the whole update path. On launch a newer release, version 1.2.11, is offered in the
 * update dialog. The update button starts the download service, and the finished file is handed to
 * the installer through a content URI, after which the dialog is gone. One server, started from a
 * script before the class and closed after it, answers the app.
 */
package app

import android.content.ComponentName
import android.content.Intent
import apkupdate.UpdateVersionDialog
import app.apicall.StandInServer
import com.lanlalor.nft.R
import com.lanlalor.nft.version.ApkDownloadService
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApkUpdateTest {
    @Test
    fun aNewerReleaseIsOfferedDownloadedThroughTheServiceAndHandedToTheInstaller() {
        val app = AppStart.app
        // Android's part: the download service runs when started, and binding reaches it.
        val service = Robolectric.buildService(ApkDownloadService::class.java).create().get()
        // Maps the service's component to the built instance's binder, so the app's bindService
        // reaches it.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ApkDownloadService::class.java), service.onBind(null))

        val activity = AppStart.launchAndAgree().get()
        AppStart.waitFor("the update dialog") { AppStart.fragments(activity).any { it is UpdateVersionDialog } }
        // The message lists the visible texts, so a failure shows what the screen held instead.
        assertTrue(AppStart.texts().toString(), AppStart.texts().contains(activity.getString(R.string.about_app_version, "1.2.11")))

        AppStart.click(R.id.btn_update)
        // Robolectric only records started services, so the recorded start intent is delivered to
        // the service here.
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 1)
        val install = run {
            var intent: Intent? = null
            AppStart.waitFor("the installer") {
                // Each poll drains the started activities up to the first VIEW intent; any other
                // started activities are dropped.
                intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
                intent != null
            }
            intent!!
        }
        // The installer intent must carry the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.type)
        // Reading through the content resolver shows that the URI handed to the installer opens
        // the downloaded file.
        val apk = app.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() }
        // The first four bytes and the total length of 4100 are checked, so a cut-short or empty
        // download fails.
        assertArrayEquals(byteArrayOf(0x50, 0x4b, 3, 4), apk.copyOf(4))
        assertEquals(4100, apk.size)
        // The update dialog is gone once the installer has been started.
        assertTrue(AppStart.fragments(activity).none { it is UpdateVersionDialog })
    }

    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            server = StandInServer("src/test/resources/newer_apk_standin.py")
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() = server.close()
    }
}
