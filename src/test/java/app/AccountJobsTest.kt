/*
 * Runs the account journeys end to end through the app's real screens under Robolectric. These
 * cover sign-in by SMS code and by password, local checks and server refusals, registration and a
 * duplicate registration, sign-out, account deletion, an expired session and the customer-service
 * chat links. Screens are reached through AppStart and JobSteps, and their views through
 * data-binding objects. Each result is checked on the screen, in the account repository and
 * directly at the server over HTTP with the app's token. The push alias under userId is checked
 * after signing in and out.
 */
package app

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.JobSteps.screen
import app.JobSteps.signedIn
import app.JobSteps.standIn
import app.JobSteps.toast
import app.JobSteps.webPage
import app.apicall.StandInTest
import app.binding.FragmentLoginAccountBinding
import app.binding.FragmentLoginMobileBinding
import app.binding.FragmentRegisterBinding
import app.binding.SettingBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlalor.nft.AppActivity
import com.lanlalor.nft.R
import com.lanlalor.nft.account.FragmentLoginAccount
import com.lanlalor.nft.account.FragmentLoginMobile
import com.lanlalor.nft.account.FragmentRegister
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import com.melnorel.dxrepository.viewmodel.DataApplication
import com.umeng.message.PushAgent
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : StandInTest() {
    /**
     * Reads the same repository the screens write to, so the checks see the state the UI produced.
     */
    private fun accounts(activity: AppActivity) = (activity.application as DataApplication).dataManager.getAccountRepository()

    private fun codeScreen(activity: AppActivity) =
        DataBindingUtil.getBinding<FragmentLoginMobileBinding>(screen<FragmentLoginMobile>(activity).requireView())!!

    private fun passwordScreen(activity: AppActivity) =
        DataBindingUtil.getBinding<FragmentLoginAccountBinding>(screen<FragmentLoginAccount>(activity).requireView())!!

    /**
     * Registration opens from the SMS login screen's code label, so that screen must be showing
     * first.
     */
    private fun registerScreen(activity: AppActivity): FragmentRegisterBinding {
        codeScreen(activity).txtCodeLabel.performClick()
        return DataBindingUtil.getBinding(screen<FragmentRegister>(activity).requireView())!!
    }

    /** Answers the captcha page the way the page does, through its bridge, and returns the SMS code sent. */
    private fun passCaptcha(activity: AppActivity, mobile: String): String {
        JobSteps.passCaptcha(activity)
        // Reads the code the server issued once the captcha was passed, as a user would read it
        // from the SMS.
        return server.smsCode(mobile)
    }

    /** Signs in by mobile and SMS code through the login screens. */
    private fun signInByCode(activity: AppActivity, mobile: String) {
        AppStart.openLogin(activity)
        codeScreen(activity).run {
            etPhone.setText(mobile)
            // Sending a code opens the captcha page. passCaptcha answers it before the code is
            // typed.
            txtSendCode.performClick()
            etCode.setText(passCaptcha(activity, mobile))
            // After a send, the button shows a countdown ending in "s" and is disabled.
            assertTrue(txtSendCode.text.endsWith("s") && !txtSendCode.isEnabled)
            checkAgree.isChecked = true
            btnLogin.performClick()
        }
        // Waiting for loginResult as well as the home tab keeps later checks from reading the
        // account before the login has been stored.
        AppStart.waitFor("the signed-in main screen") { onMainTab(activity, R.id.navigation_home) && accounts(activity).loginResult != null }
    }

    /**
     * runCatching covers moments when no shown window holds the bottom navigation; find throws
     * then, and the check reads as false.
     */
    private fun onMainTab(activity: AppActivity, tab: Int) = AppStart.destination(activity) == R.id.mainFragment &&
        runCatching { AppStart.find<BottomNavigationView>(R.id.nav_view).selectedItemId == tab }.getOrDefault(false)

    private fun mineTabShows(activity: AppActivity, text: String) {
        AppStart.click(R.id.navigation_user)
        AppStart.waitFor("the mine tab showing $text") { text in AppStart.texts() }
    }

    /** The member the stand-in knows by [token], or its refusal. */
    private fun memberOf(token: String?): JSONObject {
        // Asks the server for member details with the given token, without going through the app,
        // so the server's view of that session can be checked.
        val c = URL(System.getProperty("nft.baseUrl") + "/api/v1/member/sysMember/getMemberDetail").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        // Replies with status 400 or above are read from the error stream, because
        // HttpURLConnection's input stream throws for them.
        return JSONObject((if (c.responseCode < 400) c.inputStream else c.errorStream).reader().readText())
    }

    /** The settings hub, through the mine tab's settings entry, the last of its services. */
    private fun settings(activity: AppActivity): SettingBinding {
        AppStart.click(R.id.navigation_user)
        // More than two rows means the service list has filled in. The settings entry is taken to
        // be its last row.
        AppStart.waitFor("the services") { AppStart.find<RecyclerView>(R.id.rv_bottom).childCount > 2 }
        AppStart.find<RecyclerView>(R.id.rv_bottom).run { getChildAt(childCount - 1).performClick() }
        return SettingBinding.bind(screen<com.lanlalor.nft.setting.SettingFragment>(activity).requireView())
    }

    /**
     * The push SDK alias of type userId. The tests expect sign-in to set it and sign-out to clear
     * it.
     */
    private fun alias() = PushAgent.getInstance(AppStart.app).getAlias("userId")

    /**
     * Drains every activity started since the last read and reports whether the chat screen was
     * among them. The sequence stops at the first null, and each call uses up what it reads.
     */
    private fun chatOpened(activity: AppActivity) = generateSequence { shadowOf(activity.application).nextStartedActivity }
        .any { it.component?.className == MQConversationActivity::class.java.name }

    private fun waitToast(text: String) = AppStart.waitFor("the toast \"$text\"") { toast() == text }

    @Test
    fun aMemberSignsInWithTheirMobileAndAnSmsCode() {
        val activity = AppStart.launchAndAgree().get()
        signInByCode(activity, "13800000001")
        // Signing in with this mobile sets the alias to 10001.
        assertEquals("10001", alias())
        assertEquals("13800000001", memberOf(accounts(activity).token).getJSONObject("data").getString("mobile"))
        mineTabShows(activity, "Alice")
    }

    @Test
    fun aMemberSignsInWithTheirPassword() {
        val activity = signedIn("13800000002", "bob12345")
        AppStart.waitFor("the home tab") { onMainTab(activity, R.id.navigation_home) }
        assertEquals("10002", alias())
        assertEquals("13800000002", memberOf(accounts(activity).token).getJSONObject("data").getString("mobile"))
        mineTabShows(activity, "Bob")
    }

    @Test
    fun theLoginScreensCheckTheMobilePasswordAndAgreementAndShowTheServersRefusals() {
        val activity = AppStart.launchAndAgree().get()
        AppStart.openLogin(activity)
        codeScreen(activity).run {
            // A seven-digit number is refused on the device with a toast, before any request.
            etPhone.setText("1380000")
            txtSendCode.performClick()
            assertEquals("Invalid mobile number", toast())
            etPhone.setText("13800000002")
            // An arbitrary code: the server refuses it, and its message comes back as a toast.
            etCode.setText("000000")
            checkAgree.isChecked = true
            btnLogin.performClick()
        }
        waitToast("wrong verification code")
        // The title switches to the password login screen.
        codeScreen(activity).txtTitle.performClick()
        passwordScreen(activity).run {
            etAccount.setText("13800000002")
            // Letters with no digit break the password rule, so the login stops at the local
            // check.
            etPassword.setText("abcdefgh")
            btnLogin.performClick()
            assertEquals("Password must be 8 to 16 letters and digits", toast())
            etPassword.setText("bob1234567")
            // Each retry waits 1100 ms of app time before clicking, so repeated clicks are over a
            // second apart.
            AppStart.idle(1100)
            btnLogin.performClick()
            // The agreement is checked after the password rule, so a valid password with the box
            // unchecked gets this toast.
            assertEquals("Please read and agree to the agreements", toast())
            // On this screen cbRemember is the box the agreement check reads, as the next result
            // shows.
            cbRemember.isChecked = true
            AppStart.idle(1100)
            btnLogin.performClick()
        }
        waitToast("wrong account or password")
        // A refused login leaves the user on the password screen.
        assertEquals(R.id.fragmentLoginAccount, AppStart.destination(activity))
    }

    @Test
    fun aVisitorRegistersAndIsSignedIn() {
        val activity = AppStart.launchAndAgree().get()
        AppStart.openLogin(activity)
        registerScreen(activity).run {
            etMobile.setText("13900000003")
            tvSendCaptcha.performClick()
            etCaptcha.setText(passCaptcha(activity, "13900000003"))
            etPassword.setText("dave1234")
            cbAgree.isChecked = true
            btnRegister.performClick()
        }
        AppStart.waitFor("the signed-in main screen") { onMainTab(activity, R.id.navigation_home) && accounts(activity).loginResult != null }
        // Queries the server with the new member's own credentials, apart from the app, to confirm
        // the account exists under the nickname user0003.
        assertEquals("user0003", standIn("13900000003", "dave1234", "GET", "/api/v1/member/sysMember/getMemberDetail")
            .getJSONObject("data").getString("nickname"))
        mineTabShows(activity, "user0003")
    }

    @Test
    fun aRegisteredMobileCannotRegisterAgain() {
        val activity = AppStart.launchAndAgree().get()
        AppStart.openLogin(activity)
        registerScreen(activity).run {
            etMobile.setText("13800000001")
            // The captcha is typed without requesting one; the refusal the test expects concerns
            // the mobile.
            etCaptcha.setText("123456")
            etPassword.setText("alice1234")
            cbAgree.isChecked = true
            btnRegister.performClick()
        }
        waitToast("this mobile is registered already")
        // A refused registration stays on the register screen.
        assertEquals(R.id.fragmentRegister, AppStart.destination(activity))
    }

    @Test
    fun aMemberSignsOutFromTheSettings() {
        val activity = signedIn("13800000003", "carol123")
        assertEquals("10003", alias())
        val token = accounts(activity).token
        settings(activity).tvSignOut.performClick()
        AppStart.idle()
        // The confirmation dialog must be showing before its OK is clicked.
        assertTrue(AppStart.texts().containsAll(listOf("Sign out", "Sign out of this account?")))
        AppStart.click(R.id.but_ok)

        AppStart.waitFor("the home tab") { onMainTab(activity, R.id.navigation_home) }
        assertNull(alias())
        assertTrue(!accounts(activity).isLoggedIn && accounts(activity).loginResult == null)
        mineTabShows(activity, "Log in / Register")
        // The old token still finds the member, so the server still accepts it after this
        // sign-out; the sign-out shows only in the app.
        assertEquals("13800000003", memberOf(token).getJSONObject("data").getString("mobile"))
    }

    @Test
    fun aMemberDeletesTheirAccount() {
        val activity = AppStart.launchAndAgree().get()
        signInByCode(activity, "13900000005")
        val token = accounts(activity).token
        settings(activity).tvPersonal.performClick()
        DataBindingUtil.getBinding<app.binding.FragmentSettingPersonalBinding>(
            screen<com.lanlalor.nft.setting.PersonalFragment>(activity).requireView())!!.logoutText.performClick()
        // The delete-account page has to be on screen before its OK is clicked.
        screen<com.lanlalor.nft.setting.DeleteAccountFragment>(activity)
        AppStart.click(R.id.but_ok)

        AppStart.waitFor("the home tab") { onMainTab(activity, R.id.navigation_home) }
        assertTrue(!accounts(activity).isLoggedIn && accounts(activity).loginResult == null)
        // Unlike sign-out, deletion makes the server reject the old token with code 401.
        assertEquals(401, memberOf(token).getInt("code"))
        mineTabShows(activity, "Log in / Register")
    }

    @Test
    fun aSignedOutVisitorIsSentToLoginAndAnExpiredSessionReturnsToMain() {
        val activity = AppStart.launchAndAgree().get()
        AppStart.openLogin(activity)
        // Backs out of the login screen before signing in, so the sign-in starts from a visitor
        // who turned away once.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        signInByCode(activity, "13900000006")
        // records is what webPage returns. Once the server has logged the token off,
        // onNavigation(2, null) is called on it. The app must then show the expiry toast, go back
        // to the main screen and clear the account.
        val records = webPage(activity)
        memberOf(accounts(activity).token).also { assertEquals("13900000006", it.getJSONObject("data").getString("mobile")) }
        standInLogOff(accounts(activity).token)
        records.onNavigation(2, null)

        waitToast("Login expired, please log in again")
        AppStart.waitFor("the main screen") { AppStart.destination(activity) == R.id.mainFragment }
        assertTrue(!accounts(activity).isLoggedIn && accounts(activity).loginResult == null)
    }

    /** The stand-in forgets [token] (its member closes the account elsewhere). */
    private fun standInLogOff(token: String?) {
        // Posts to the server's log-off route with the token, so later requests carrying it are
        // refused. A 200 status confirms the server took the request.
        val c = URL(System.getProperty("nft.baseUrl") + "/api/v1/token/logOff").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(200, c.responseCode)
    }

    @Test
    fun thePasswordLoginAndRegisterScreensOpenTheCustomerServiceChat() {
        val activity = AppStart.launchAndAgree().get()
        AppStart.openLogin(activity)
        codeScreen(activity).txtTitle.performClick()
        passwordScreen(activity).tvRegister.performClick()
        // chatOpened drains the started-activity queue, so the second check sees only what the
        // register screen started.
        assertTrue(chatOpened(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        registerScreen(activity).tvService.performClick()
        assertTrue(chatOpened(activity))
    }
}
