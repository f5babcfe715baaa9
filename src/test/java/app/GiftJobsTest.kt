/*
 * Robolectric tests of the gift jobs and related screens. The gift screen is opened by wallet
 * bridge code 5 with a product and item id; it then needs the trade-password dialog, a confirm
 * dialog, and leads to the finished and record screens. Other tests cover refusals, a member sent
 * to set a trade password, the gift records, a received-gift dialog at the next start, airdrops,
 * and the chain address in the profile. JobSteps holds the steps this file and the balance tests
 * share. It signs in, taps rows, finds shown texts, calls the server directly with a fresh
 * password login, reaches the web page bridge, waits for navigation screens, and reads the latest
 * toast and the clipboard.
 */
package app

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.JobSteps.clipboard
import app.JobSteps.screen
import app.JobSteps.signedIn
import app.JobSteps.standIn
import app.JobSteps.tapRow
import app.JobSteps.toast
import app.JobSteps.webPage
import app.apicall.StandInTest
import app.binding.BlockchainAddressBindingBase
import app.binding.DialogVerifyOperatePwdBinding
import app.binding.GiftConfirmBinding
import app.dialog3.VerifyOperatePwdDialog
import app.gift.GiftConfirmDialog
import app.norbetor.WebActionListener
import com.lanlalor.nft.AppActivity
import com.lanlalor.nft.R
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GiftJobsTest : StandInTest() {
    /**
     * getBinding returns the binding already attached to the screen's view; the !! fails the test
     * if the view has none.
     */
    private fun giftScreen(activity: AppActivity) =
        DataBindingUtil.getBinding<BlockchainAddressBindingBase>(screen<com.lanlalor.nft.gift.GiftFragment>(activity).requireView())!!

    private fun openGift(activity: AppActivity, productId: String, itemId: String) {
        // The payload sets activeId to the product id and activeName to the item id.
        webPage(activity).onNavigation(5, """{"activeId":"$productId","activeName":"$itemId"}""")
        AppStart.waitFor("the gift screen") { AppStart.destination(activity) == R.id.giftFragment }
    }

    /** Enters [password] in the trade-password dialog the gift screen shows. */
    private fun verifyPassword(activity: AppActivity, password: String) {
        AppStart.waitFor("the password dialog") { AppStart.fragments(activity).any { it is VerifyOperatePwdDialog } }
        // Types the password into the dialog's input and taps OK.
        AppStart.fragments(activity).filterIsInstance<VerifyOperatePwdDialog>().single().getBinding().run {
            passwordView.input.setText(password)
            btnOk.performClick()
        }
        // Idle lets the tap's work run before the caller checks its result.
        AppStart.idle()
    }

    @Test
    fun aMemberGivesAnItemOfTheirCollectionToAnotherByMobile() {
        val activity = signedIn("13800000001", "alice123")
        openGift(activity, "1001", "5001")
        AppStart.waitFor("the product") { "Blue Dragon" in AppStart.texts() }

        giftScreen(activity).run { etAddress.setText("13800000002"); btnConfirm.performClick() }
        verifyPassword(activity, "123456")
        // The confirm dialog must show the recipient's name and mobile.
        AppStart.waitFor("the confirm dialog") { "Bob" in AppStart.texts() && "13800000002" in AppStart.texts() }
        // Ticks the confirm dialog's checkbox before confirming.
        AppStart.find<android.widget.CheckBox>(R.id.but_check).isChecked = true
        AppStart.click(R.id.but_ok)
        AppStart.waitFor("the finished screen") { AppStart.destination(activity) == R.id.giftFinishedFragment }

        // OK on the finished screen leads to the gift records, which must list the item.
        AppStart.click(R.id.but_ok)
        AppStart.waitFor("the records") { AppStart.destination(activity) == R.id.giftRecordFragment && "Blue Dragon #0001" in AppStart.texts() }
        // Read on the server as the recipient: their collection must now hold collect id 5001.
        val bobs = standIn("13800000002", "bob12345", "GET", "/api/v1/member/sysMemberNft/listAllNft").getJSONObject("data").getJSONArray("list")
        assertTrue((0 until bobs.length()).any { bobs.getJSONObject(it).getString("collectId") == "5001" })
    }

    @Test
    fun theGiftScreenRefusesAnEmptyAddressAWrongPasswordAndAnUnknownRecipient() {
        val activity = signedIn("13800000001", "alice123")
        openGift(activity, "1002", "5002")
        val screen = giftScreen(activity)
        screen.btnConfirm.performClick()
        AppStart.idle()
        // With no address, confirm shows only this toast.
        assertEquals("Enter a blockchain address", toast())

        // A mobile that belongs to no member.
        screen.etAddress.setText("13900000000")
        screen.btnConfirm.performClick()
        // A wrong password is refused first; the retry with the right one reaches the member
        // lookup, which fails.
        verifyPassword(activity, "000000")
        AppStart.waitFor("the refusal") { toast() == "wrong operation password" }
        screen.btnConfirm.performClick()
        verifyPassword(activity, "123456")
        AppStart.waitFor("the lookup") { toast() == "no member with this mobile or address" }
        // Neither refusal may open the confirm dialog.
        assertFalse(AppStart.fragments(activity).any { it is GiftConfirmDialog })
    }

    @Test
    fun aMemberWithoutATradePasswordIsSentToSetOne() {
        val activity = signedIn("13800000002", "bob12345")
        openGift(activity, "1003", "5010")
        giftScreen(activity).run { etAddress.setText("13800000001"); btnConfirm.performClick() }
        // This member has no trade password, so confirm leads to the trade-password screen instead
        // of the password dialog.
        AppStart.waitFor("the trade-password screen") { AppStart.destination(activity) == R.id.operatePwdFragment }
    }

    @Test
    fun theRecordsListGiftsWithTabsAndCopyTheChainAddress() {
        // Before launch, the sender gives item 5002 on the server; the payload carries the
        // recipient's chain address in its email field.
        standIn("13800000001", "alice123", "POST", "/api/v1/member/sysMemberBalance/giveNft",
            """{"recordId":"5002","email":"0xca20100000000000000000000000000000000003","password":"123456"}""")
        val activity = signedIn("13800000003", "carol123")
        // Bridge code 2 opens the gift records.
        webPage(activity).onNavigation(2, null)
        AppStart.waitFor("the records") { AppStart.destination(activity) == R.id.giftRecordFragment && "Moon Rabbit #0002" in AppStart.texts() }
        assertTrue(AppStart.texts().containsAll(listOf("All", "Sent", "Received", "Received")))

        // Tapping the record's chain address copies the other party's address and shows this
        // toast.
        AppStart.click(R.id.txt_blockchain)
        AppStart.idle()
        assertEquals("Address copied", toast())
        assertEquals("0xa11ce00000000000000000000000000000000001", clipboard())
    }

    @Test
    fun giftsReceivedSinceTheLastLookAreShownAtTheNextStart() {
        // The first launch signs in and is destroyed; the second launch signs nobody in, so the
        // dialog it shows relies on the session kept from the first.
        val first = AppStart.launchAndAgree()
        AppStart.signIn(first.get(), "13800000001", "alice123")
        first.pause().stop().destroy()
        // On the server, the sale of r5005 is cancelled first, and then item 5005 is given to this
        // member by mobile.
        standIn("13800000003", "carol123", "PUT", "/api/v1/member/sysMemberNft/cancelSell/r5005")
        standIn("13800000003", "carol123", "POST", "/api/v1/member/sysMemberBalance/giveNft",
            """{"recordId":"5005","mobile":"13800000001","password":"654321"}""")

        val activity = AppStart.launch().get()
        // The new launch must show a ReceiveGiftDialog naming the item and the giver.
        AppStart.waitFor("the received gift") { AppStart.texts().containsAll(listOf("Blue Dragon #0005", "from Carol")) }
        assertTrue(AppStart.fragments(activity).any { it is app.gift.ReceiveGiftDialog })
    }

    @Test
    fun myAirdropsShowTheirAssistsByStatusAndOpenTheirPage() {
        val activity = signedIn("13800000001", "alice123")
        // Bridge code 4 opens the airdrops.
        webPage(activity).onNavigation(4, null)
        AppStart.waitFor("the airdrops") { AppStart.destination(activity) == R.id.airdropFragment && "Summer airdrop" in AppStart.texts() }
        assertTrue(AppStart.texts().containsAll(listOf("All", "Assisting", "Succeeded", "Failed", "Assists 1/3", "Spring airdrop")))
        // Some row shows a countdown starting with "Ends in".
        assertTrue(AppStart.texts().any { it.startsWith("Ends in") })

        tapRow("Summer airdrop")
        AppStart.waitFor("the airdrop page") { AppStart.destination(activity) == R.id.webFragment }
        // The airdrop row opens a web page whose URL ends with its id query.
        assertTrue(activity.navController.currentBackStackEntry!!.arguments!!.getString("url")!!.endsWith("activityDetails?id=ad1"))
    }

    @Test
    fun theMembersChainAddressIsShownFromTheProfileAndCopied() {
        val activity = signedIn("13800000001", "alice123")
        // Navigating with toPersonal = true lands on the personal settings screen.
        activity.navController.navigate(app.base.MainNavDirections.toSettingNavigation(toPersonal = true))
        screen<com.lanlalor.nft.setting.PersonalFragment>(activity).requireView()
            .let { DataBindingUtil.getBinding<app.binding.FragmentSettingPersonalBinding>(it) }!!.phoneLayout.performClick()
        val address = screen<com.lanlalor.nft.blockchain.BlockchainAddressFragment>(activity).requireView()
        AppStart.waitFor("the chain address") { "0xa11ce00000000000000000000000000000000001" in AppStart.texts() }
        address.findViewById<android.view.View>(R.id.but_copy).performClick()
        AppStart.idle()
        assertEquals("Copied", toast())
        assertEquals("0xa11ce00000000000000000000000000000000001", clipboard())
    }
}

/** Steps of the member jobs from the start (gift and balance tests). */
internal object JobSteps {
    /**
     * Launches, agrees to the privacy dialog, signs in through AppStart, and returns the activity.
     */
    fun signedIn(mobile: String, password: String): AppActivity =
        AppStart.launchAndAgree().get().also { AppStart.signIn(it, mobile, password) }

    /** Taps the list row showing [text]. */
    fun tapRow(text: String) {
        AppStart.waitFor("a row \"$text\"") { text in AppStart.texts() }
        // Windows are searched topmost first, so a text in a dialog wins over the same text under
        // it.
        var view = AppStart.windows().reversed().firstNotNullOf { findText(it, text) }
        // Climbs to the item view directly under the RecyclerView. A text outside any list climbs
        // to the window root, whose parent is not a View, so the cast throws.
        while (view.parent !is RecyclerView) view = view.parent as android.view.View
        view.performClick()
        AppStart.idle()
    }

    /**
     * Matches exact text on a shown TextView (Button is one too), depth-first, and returns the
     * first match; any other leaf view gives null.
     */
    fun findText(view: android.view.View, text: String): android.view.View? = when (view) {
        is TextView -> view.takeIf { it.isShown && it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** A member's request on the stand-in, signed in by password. */
    fun standIn(mobile: String, password: String, method: String, path: String, body: String? = null): JSONObject {
        // Opens a connection to the path appended to the nft.baseUrl system property, and sends
        // the token as a Bearer header when one is given.
        fun call(method: String, path: String, body: String?, token: String?): JSONObject {
            val c = URL(System.getProperty("nft.baseUrl") + path).openConnection() as HttpURLConnection
            c.requestMethod = method
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                // The body is sent as JSON; Kotlin's toByteArray encodes it as UTF-8.
                c.outputStream.use { it.write(body.toByteArray()) }
            }
            // getInputStream throws for an error status, so a refused request fails the step
            // instead of returning a JSON error.
            return JSONObject(c.inputStream.reader().readText())
        }
        // Each call first logs in by password and takes data.access_token, so it is two requests
        // and does not depend on the app's session. The login body is built by string templates
        // without escaping, so mobile and password must contain no quotes.
        val token = call("POST", "/api/v1/token/passwordLogin", """{"account":"$mobile","pwd":"$password"}""", null)
            .getJSONObject("data").getString("access_token")
        return call(method, path, body, token)
    }

    /** A web page opened from the mine tab (the wallet page), through whose bridge a page asks for a screen. */
    fun webPage(activity: AppActivity): WebActionListener {
        // The mine tab's balance text opens the web destination that hosts the wallet page.
        AppStart.click(R.id.navigation_user)
        val user = AppStart.fragments(activity).filterIsInstance<app.user.UserFragment>().single()
        DataBindingUtil.getBinding<app.binding.FragmentUserBinding>(user.requireView())!!.balanceText.performClick()
        // The SDK WebView wraps a platform WebView, reached through its view property, which is
        // what the Robolectric shadow can inspect.
        val x5 = screen<com.lanlalor.nft.web.WebFragment>(activity).requireView().findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view)
        // The shadow returns the object the app registered under "androidJs", so tests call the
        // bridge methods directly, as a page's script would.
        return shadowOf(x5.view as android.webkit.WebView).getJavascriptInterface("androidJs") as WebActionListener
    }

    /** Answers the H5 captcha as its page does: validationFinished with the ticket, URL-encoded. */
    fun passCaptcha(activity: AppActivity) {
        AppStart.waitFor("the captcha") { AppStart.fragments(activity).any { it is app.login.CaptchaDialog && it.view != null } }
        // The last captcha dialog with a view is taken, in case an earlier one is still attached.
        val x5 = AppStart.fragments(activity).filterIsInstance<app.login.CaptchaDialog>().last { it.view != null }.requireView()
            .findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view)
        (shadowOf(x5.view as android.webkit.WebView).getJavascriptInterface("androidJs") as WebActionListener)
            .validationFinished(android.net.Uri.encode("""{"ret":0,"ticket":"t-1","randstr":"r-1"}"""))
        // The step ends only when no captcha dialog is left attached.
        AppStart.waitFor("the captcha to close") { AppStart.fragments(activity).none { it is app.login.CaptchaDialog } }
    }

    /** The screen of type [T] the navigation shows, once its view is there. */
    inline fun <reified T : androidx.fragment.app.Fragment> screen(activity: AppActivity): T {
        AppStart.waitFor("the screen ${T::class.simpleName}") {
            // Only fragments whose parent is the NavHostFragment count, so dialogs and pager
            // children of the same type are ignored.
            AppStart.fragments(activity).any { it is T && it.parentFragment is androidx.navigation.fragment.NavHostFragment && it.view != null }
        }
        // single() fails if two navigation screens of type T are attached at once.
        return AppStart.fragments(activity).filterIsInstance<T>().single { it.parentFragment is androidx.navigation.fragment.NavHostFragment }
    }

    /** The latest toast's text (the code's ToastUtils puts it in a view of its own). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Returns the text of the first item of the primary clip, or null when nothing has been
     * copied.
     */
    fun clipboard() = (AppStart.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as
        android.content.ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()
}
