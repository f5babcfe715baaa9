package app

import android.content.Intent
import android.net.Uri
import app.apicall.StandInTest
import app.binding.FragmentLoginMobileBinding
import app.config.AppConfig
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlalor.nft.AppActivity
import com.lanlalor.nft.R
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ShellJobsTest : StandInTest() {
    /**
     * Builds a hash route under the web base URL: route "help/activityList" gives webBaseUrl() +
     * "/index.html#/help/activityList", and the link tests expect the web screen to receive that
     * string unchanged.
     */
    private fun page(route: String) = AppConfig.webBaseUrl() + "/index.html#/" + route

    /**
     * Uri.encode escapes the page URL's ':', '/' and '#', so the fragment stays inside the url
     * query parameter instead of ending the link's own URI; extra is appended unencoded, so it has
     * to start with '&'.
     */
    private fun deepLink(url: String, extra: String = "") =
        Intent(Intent.ACTION_VIEW, Uri.parse("nftapp://com.lanlalor.ntf?url=" + Uri.encode(url) + extra))

    /**
     * Returns null when there is no current entry or no url argument, so a wrong screen fails the
     * assertEquals instead of throwing here.
     */
    private fun shownUrl(activity: AppActivity) = activity.navController.currentBackStackEntry?.arguments?.getString("url")

    @Test
    fun aDeepLinkOpensItsPageInTheWebScreenAtLaunchAndWhileRunning() {
        // A first launch that agrees to the privacy dialog and is then fully destroyed, so the
        // launch below starts past the dialog with the link as its launch intent.
        AppStart.launchAndAgree().pause().stop().destroy()

        val controller = AppStart.launch(deepLink(page("help/activityList")))
        val activity = controller.get()
        AppStart.waitFor("the linked page") { AppStart.destination(activity) == R.id.webFragment }
        assertEquals(page("help/activityList"), shownUrl(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.waitFor("the main screen") { AppStart.destination(activity) == R.id.mainFragment }
        // Back has returned to the main screen, so this second link reaches an already running
        // activity through newIntent rather than through a cold start.
        controller.newIntent(deepLink(page("activity/invitation/home")))
        AppStart.waitFor("the second linked page") { AppStart.destination(activity) == R.id.webFragment }
        assertEquals(page("activity/invitation/home"), shownUrl(activity))
    }

    @Test
    fun aTappedPushOpensItsTargetTab() {
        val activity = AppStart.launchAndAgree().get()
        // Push type "8" is expected to select the mine tab while the main fragment stays the
        // destination.
        PushAgent.getInstance(activity).onNotificationClick(activity, UMessage().apply { extra = mapOf("type" to "8") })
        AppStart.waitFor("the mine tab") { AppStart.find<BottomNavigationView>(R.id.nav_view).selectedItemId == R.id.navigation_user }
        assertEquals(R.id.mainFragment, AppStart.destination(activity))
    }

    @Test
    fun aPushOrLinkTheCodeCannotReadChangesNothing() {
        val controller = AppStart.launchAndAgree()
        val activity = controller.get()
        // Three inputs that must leave the app where it was: a push type that is not a number, a
        // link to another host, and a link whose url is outside the web base URL.
        PushAgent.getInstance(activity).onNotificationClick(activity, UMessage().apply { extra = mapOf("type" to "mine") })
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("nftapp://other.host?url=" + Uri.encode(page("help/activityList")))))
        controller.newIntent(deepLink("https://example.org/index.html#/help/activityList"))
        // There is no change to wait for, so a fixed 500 ms of looper time gives any handling the
        // chance to run before the asserts.
        AppStart.idle(500)
        assertEquals(R.id.mainFragment, AppStart.destination(activity))
        assertEquals(R.id.navigation_home, AppStart.find<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    @Test
    fun theMembersIdBecomesThePushAliasOnceSignedIn() {
        val activity = AppStart.launchAndAgree().get()
        AppStart.signIn(activity, "13800000001", "alice123")
        AppStart.idle()
        assertEquals("10001", PushAgent.getInstance(activity).getAlias("userId"))
    }

    @Test
    fun theWakeUpDataOfTheLaunchAndOfNewIntentsIsLogged() {
        // The channelCode rides on the link as a second query parameter; the logged wake-up data
        // has to carry c7 at launch and then c8 from the newIntent below.
        val controller = AppStart.launch(deepLink(page("help/activityList"), "&channelCode=c7"))
        AppStart.idle()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("getWakeUp : wakeupData = AppData{channelCode=c7") })
        controller.newIntent(deepLink(page("help/activityList"), "&channelCode=c8"))
        AppStart.idle()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("getWakeUp : wakeupData = AppData{channelCode=c8") })
    }

    /**
     * Drains the started activities in order until one targets the chat activity; if the sequence
     * ends at a null before that, first throws, which fails the test.
     */
    private fun chatOpened(activity: AppActivity) = generateSequence { shadowOf(activity.application).nextStartedActivity }
        .first { it.component?.className == MQConversationActivity::class.java.name }

    @Test
    fun aSignedOutVisitorReachesTheCustomerServiceChatFromAnAdAndTheLoginScreen() {
        val activity = AppStart.launchAndAgree().get()
        // Push type "11" opens the customer service chat, and a signed-out visitor gets no
        // customized id.
        PushAgent.getInstance(activity).onNotificationClick(activity, UMessage().apply { extra = mapOf("type" to "11") })
        AppStart.idle()
        assertEquals(null, chatOpened(activity).getStringExtra(MQIntentBuilder.CUSTOMIZED_ID))

        val login = AppStart.openLogin(activity)
        DataBindingUtil.getBinding<FragmentLoginMobileBinding>(login.requireView())!!.txtAgreement.performClick()
        assertEquals(null, chatOpened(activity).getStringExtra(MQIntentBuilder.CUSTOMIZED_ID))
    }

    @Test
    fun aSignedInMemberReachesTheChatUnderTheirId() {
        val activity = AppStart.launchAndAgree().get()
        AppStart.signIn(activity, "13800000003", "carol123")
        // Clears the activities started so far, so chatOpened can only match a chat started by the
        // push below.
        shadowOf(activity.application).clearNextStartedActivities()
        PushAgent.getInstance(activity).onNotificationClick(activity, UMessage().apply { extra = mapOf("type" to "11") })
        AppStart.idle()
        assertEquals("10003", chatOpened(activity).getStringExtra(MQIntentBuilder.CUSTOMIZED_ID))
    }
}
