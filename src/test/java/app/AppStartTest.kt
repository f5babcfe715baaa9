/*
 * Robolectric tests of app start, driven through AppStart's launch, wait, click and window
 * helpers. The first launch must stop on the splash destination with the privacy dialog, whose two
 * buttons must fit inside its window. Agreeing must lead to the main destination with the
 * signed-out bottom tabs and no update dialog. A second launch, made after the first activity is
 * destroyed, must reach the main destination without the dialog, so the agreement has to outlast
 * the activity.
 */
package app

import apkupdate.UpdateVersionDialog
import app.apicall.StandInTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlalor.nft.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import splash.dialog.PrivacyPolicyDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest : StandInTest() {
    /**
     * Collects the ids of the visible bottom-navigation items in menu order, so the result can be
     * compared with signedOutTabs as an ordered list.
     */
    private fun visibleTabs() = AppStart.find<BottomNavigationView>(R.id.nav_view).menu.let { menu ->
        (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId }
    }

    /**
     * The tabs a member who is not signed in should see; assertEquals compares lists, so both
     * order and count matter.
     */
    private val signedOutTabs = listOf(R.id.navigation_home, R.id.navigation_square, R.id.navigation_collect, R.id.navigation_user)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun aFirstLaunchAsksForConsentAndShowsTheMainTabsOnceAgreed() {
        val activity = AppStart.launch().get()
        AppStart.waitFor("the privacy dialog") { AppStart.fragments(activity).any { it is PrivacyPolicyDialog } }
        assertEquals(R.id.splashFragment, AppStart.destination(activity))
        // Both buttons are drawn whole inside the dialog's window (the topmost one).
        val dialog = AppStart.windows().last()
        for (id in listOf(R.id.but_ok, R.id.but_cancel)) {
            val button = dialog.findViewById<android.view.View>(id)
            val shown = android.graphics.Rect()
            // Passes only if some part of the button is shown, its shown height equals its full
            // height (nothing cut off top or bottom), and its bottom edge lies within the dialog
            // window's height.
            assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.height && shown.bottom <= dialog.height)
        }

        AppStart.click(R.id.but_ok)
        AppStart.waitFor("the main screen") { AppStart.destination(activity) == R.id.mainFragment }
        assertEquals(signedOutTabs, visibleTabs())
        assertFalse(AppStart.fragments(activity).any { it is PrivacyPolicyDialog })
        // the stand-in's latest release is the app's own: no update is offered
        AppStart.idle(1000)
        assertFalse(AppStart.fragments(activity).any { it is UpdateVersionDialog })
    }

    @Test
    fun aSecondLaunchSkipsTheDialog() {
        val first = AppStart.launch()
        AppStart.waitFor("the privacy dialog") { AppStart.fragments(first.get()).any { it is PrivacyPolicyDialog } }
        AppStart.click(R.id.but_ok)
        AppStart.waitFor("the main screen") { AppStart.destination(first.get()) == R.id.mainFragment }
        // Destroying the first activity makes the second launch start fresh, so any skipped dialog
        // can only come from state kept outside the activity.
        first.pause().stop().destroy()

        val second = AppStart.launch().get()
        // The assertFalse runs on every poll, so the dialog showing at any moment during the wait
        // fails the test, not only at its end.
        AppStart.waitFor("the main screen") {
            assertFalse(AppStart.fragments(second).any { it is PrivacyPolicyDialog })
            AppStart.destination(second) == R.id.mainFragment
        }
        assertEquals(signedOutTabs, visibleTabs())
    }
}
