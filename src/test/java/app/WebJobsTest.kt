package app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebView as SystemWebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.apicall.StandInTest
import app.binding.FragmentUserBinding
import app.binding.FragmentWebBinding
import app.norbetor.BaseWebViewMembersInjector
import app.norbetor.FileChooserChromeClient
import app.norbetor.JsBridge
import app.norbetor.WebPageActionImp
import binding.WebPageBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlalor.nft.AppActivity
import com.lanlalor.nft.R
import com.lanlalor.nft.web.WebFragment
import com.melnorel.dxrepository.viewmodel.DataApplication
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import web.WebPageFragment

@RunWith(RobolectricTestRunner::class)
class WebJobsTest : StandInTest() {
    private val base get() = System.getProperty("nft.baseUrl")

    private fun signedIn(): AppActivity = AppStart.launchAndAgree().get().also { AppStart.signIn(it, "13800000001", "alice123") }

    /** The mine tab's settings entry opens the settings page in the web screen. */
    private fun openSettingsPage(activity: AppActivity): WebFragment {
        // From any other destination the stack is first popped back to the main fragment, so
        // repeated calls inside a loop start from the mine tab each time instead of stacking
        // pages.
        if (AppStart.destination(activity) != R.id.mainFragment) activity.navController.popBackStack(R.id.mainFragment, false).also { AppStart.idle(300) }
        AppStart.click(R.id.navigation_user)
        // single() throws unless exactly one UserFragment exists, so a missing or doubled mine tab
        // fails here.
        val user = AppStart.fragments(activity).filterIsInstance<app.user.UserFragment>().single()
        DataBindingUtil.getBinding<FragmentUserBinding>(user.requireView())!!.settingsText.performClick()
        return web(activity)
    }

    private fun web(activity: AppActivity): WebFragment {
        // The top web screen is the last WebFragment that is hosted directly by the nav host and
        // is resumed; a screen covered by a newer one is not resumed, which lets tests tell a
        // newly opened page from the old one.
        val top = { AppStart.fragments(activity).filterIsInstance<WebFragment>().lastOrNull { it.parentFragment is NavHostFragment && it.isResumed } }
        AppStart.waitFor("the web screen") { top() != null }
        return top()!!
    }

    private fun binding(f: WebFragment) = FragmentWebBinding.bind(f.requireView())
    private fun page(f: WebFragment) = binding(f).webView.view as SystemWebView

    /** The page finishes loading, as the web view reports it. */
    private fun finishLoading(f: WebFragment) {
        // The shadow WebView never finishes a load on its own, so the screen's client is told that
        // the last loaded URL has finished before the toolbar checks run.
        binding(f).webView.webViewClient.onPageFinished(binding(f).webView, shadowOf(page(f)).lastLoadedUrl)
        AppStart.idle()
    }

    /** The page's `androidJs` object, once the page has its token. */
    private fun js(f: WebFragment): WebPageActionImp {
        // Looked up again on every poll, and waited on until onGetToken returns non-null, so every
        // caller starts with a page that already holds the member's token.
        val js = { shadowOf(page(f)).getJavascriptInterface("androidJs") as WebPageActionImp }
        AppStart.waitFor("the page's token") { js().onGetToken() != null }
        return js()
    }

    private fun standIn(path: String, token: String? = null): ByteArray {
        val c = URL(base + path).openConnection() as HttpURLConnection
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        return c.inputStream.use { it.readBytes() }
    }

    /**
     * The id of the nested graph that holds the current destination, so feature screens such as
     * orders or gifts are identified by their graph.
     */
    private fun graph(activity: AppActivity) = activity.navController.currentDestination?.parent?.id
    /**
     * runCatching turns a failed lookup of the bottom navigation into null, so a poll can run
     * while a feature screen covers the main one.
     */
    private fun tab() = runCatching { AppStart.find<BottomNavigationView>(R.id.nav_view).selectedItemId }.getOrNull()
    /**
     * Uses the toast's text, or else the text of its custom view or of the view's android message
     * TextView; resetting the shadow afterwards makes the next call wait for a new toast.
     */
    private fun toast(what: String): String {
        AppStart.waitFor(what) { ShadowToast.shownToastCount() > 0 }
        val view = ShadowToast.getLatestToast().view
        val text = ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } ?: (view as? TextView ?: view?.findViewById<TextView>(android.R.id.message))?.text
        return text.toString().also { ShadowToast.reset() }
    }

    @Test
    fun n1_aMembersPageGetsTheirTokenAndBackWalksThePageHistoryFirst() {
        val activity = signedIn()
        val f = openSettingsPage(activity)
        assertEquals("$base/nft/index.html#/mine/set/userSetup", shadowOf(page(f)).lastLoadedUrl)
        finishLoading(f)
        assertTrue(binding(f).toolBar.isShown)
        assertFalse(binding(f).ivBack.isShown)

        val token = JSONObject(js(f).onGetToken()!!).getString("access_token")
        val member = JSONObject(String(standIn("/api/v1/member/sysMember/getMemberDetail", token)))
        assertEquals("13800000001", member.getJSONObject("data").getString("mobile"))

        // With page history, back calls goBack once and stays on the web screen; after canGoBack
        // is cleared, back leaves for the main screen.
        shadowOf(page(f)).setCanGoBack(true) // the page has moved on once
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle()
        assertEquals(1, shadowOf(page(f)).goBackInvocations)
        assertEquals(R.id.webFragment, AppStart.destination(activity))
        shadowOf(page(f)).setCanGoBack(false)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.waitFor("the main screen") { AppStart.destination(activity) == R.id.mainFragment }
    }

    @Test
    fun n1_aProductDetailPageHidesTheToolbarAndShowsTheFloatingBack() {
        AppStart.launchAndAgree().pause().stop().destroy()
        val detail = AppStart.app.let { "${base}/nft/index.html#/goods/details?id=n1" }
        val activity = AppStart.launch(Intent(Intent.ACTION_VIEW, Uri.parse("nftapp://com.lanlalor.ntf?url=" + Uri.encode(detail)))).get()
        val f = web(activity)
        finishLoading(f)
        // A goods detail route hides the toolbar, and the floating back button then returns to the
        // main screen.
        assertFalse(binding(f).toolBar.isShown)
        binding(f).ivBack.performClick()
        AppStart.waitFor("the main screen") { AppStart.destination(activity) == R.id.mainFragment }
    }

    @Test
    fun n2_thePagesRouteCodesOpenTheirScreens() {
        val activity = signedIn()
        // Each route code is mapped to the nested graph it should open; codes 2 and 5 both reach
        // the gift graph, and code 5 also passes the JSON's activeId n1 as productId.
        val graphs = mapOf(1 to R.id.order_navigation, 2 to R.id.gift_navigation, 3 to R.id.resell_navigation,
            4 to R.id.airdrop_navigation, 5 to R.id.gift_navigation, 7 to R.id.balance_navigation)
        for ((code, graph) in graphs) {
            // Each route starts from a fresh settings page and passes its JSON argument
            // URI-encoded.
            js(openSettingsPage(activity)).onNavigation(code, Uri.encode("""{"activeId":"n1","activeName":"b1"}"""))
            AppStart.waitFor("route $code") { graph(activity) == graph }
            if (code == 5) AppStart.waitFor("the given NFT") { activity.navController.currentBackStackEntry?.arguments?.getString("productId") == "n1" }
        }
        AppStart.waitFor("Alice's balance on the stand-in") { AppStart.texts().contains("500.00") }
        // Codes 6, 8 and 9 take no argument and land on the main screen with the mapped bottom tab
        // selected.
        for ((code, menu) in mapOf(6 to R.id.navigation_collect, 8 to R.id.navigation_mall, 9 to R.id.navigation_home)) {
            js(openSettingsPage(activity)).onNavigation(code, null)
            AppStart.waitFor("route $code") { AppStart.destination(activity) == R.id.mainFragment && tab() == menu }
        }
    }

    @Test
    fun n2_thePageSetsTitleAndBarsBlocksBackOpensLinksAndSignsOut() {
        val activity = signedIn()
        val f = openSettingsPage(activity)
        finishLoading(f)
        val js = js(f)
        js.onSetTitle("Account safety")
        AppStart.idle()
        assertTrue(AppStart.texts().contains("Account safety"))
        js.onHideActionbar(true, false)
        AppStart.idle()
        assertFalse(binding(f).toolBar.isShown)
        assertTrue(binding(f).ivBack.isShown)

        // After onDisableBack, a navigate-up from the page still leaves the web screen in place
        // one second later.
        js.onDisableBack(3)
        js.onNavigateUp()
        AppStart.idle(1000)
        assertEquals(R.id.webFragment, AppStart.destination(activity))

        js.toBrowser(Uri.encode("https://example.org/notice"))
        AppStart.idle()
        // An external link may arrive wrapped in a chooser whose target sits in EXTRA_INTENT, so
        // the inner intent is unwrapped when present before its action and data are checked.
        val browser = shadowOf(activity.application).nextStartedActivity.let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.org/notice", browser.dataString)

        js.onJumpH5Page(Uri.encode("$base/nft/index.html#/help/activityList"))
        // A different top WebFragment instance shows that a new web screen was pushed rather than
        // the current one reloaded.
        AppStart.waitFor("the linked page") { web(activity) !== f }
        assertEquals("$base/nft/index.html#/help/activityList", shadowOf(page(web(activity))).lastLoadedUrl)

        // An invalid token reported by the page opens the login graph and clears the stored login
        // result.
        js(web(activity)).onTokenInvalid()
        AppStart.waitFor("the login screen") { graph(activity) == R.id.login_navigation }
        AppStart.waitFor("the signed-out member") { (activity.application as DataApplication).dataManager.getAccountRepository().loginResult == null }
    }

    /** WebPageFragment (the square page on BaseWebView): nothing in the app starts it, so it is shown over the running app. */
    private fun squarePage(activity: AppActivity): WebPageFragment {
        // Nothing injects this fragment, so the activity's appAction is set by hand. commitNow
        // adds it over the content view at once, so its view exists when the fragment is returned.
        val page = WebPageFragment()
        BaseWebViewMembersInjector.injectAppAction(page, activity.appAction)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        AppStart.idle()
        return page
    }

    private fun open(page: WebPageFragment, url: String): Boolean {
        val b = WebPageBinding.bind(page.requireView())
        // A main-frame GET with a gesture, passed straight to the client's override decision; the
        // return value is true when the client handled the URL itself.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        return b.webView.webViewClient.shouldOverrideUrlLoading(b.webView, request).also { AppStart.idle() }
    }

    @Test
    fun n2_theAppsOwnUrlsAndBridgeDriveTheAppFromThePage() {
        val activity = signedIn()
        val page = squarePage(activity)
        val b = WebPageBinding.bind(page.requireView())
        val view = b.webView.view as SystemWebView
        assertTrue(open(page, "nft://com.lanlalor.ntf.windowApp"))
        // The windowApp URL makes the page receive a loadUrl of a windowIosApp(...) call; the text
        // between the parentheses is the token JSON.
        val token = JSONObject(shadowOf(view).lastLoadedUrl.substringAfter("windowIosApp(").dropLast(1)).getString("access_token")
        assertTrue(String(standIn("/api/v1/member/sysMember/getMemberDetail", token)).contains("13800000001"))
        b.webView.loadUrl("https://example.org/")
        assertTrue(open(page, "nft://com.lanlalor.ntf.windowApp"))
        // The foreign page's URL is still the last one loaded, so the second windowApp request led
        // to no new load.
        assertEquals("https://example.org/", shadowOf(view).lastLoadedUrl) // no token for a page from elsewhere

        open(page, "nft://com.lanlalor.ntf.modifyHeaderTitle?json=Square")
        assertTrue(AppStart.texts().contains("Square"))
        open(page, "nft://com.lanlalor.ntf.isHiddenNav?json=true")
        assertFalse(b.toolBar.isShown)
        // A page URL under the base is not overridden; the web view is left to load it.
        assertFalse(open(page, "$base/nft/index.html#/pages/home/square"))

        open(page, "nft://com.lanlalor.ntf.pushToAppController?json=x")
        // An argument that is not a route number opens nothing, so the page stays resumed.
        assertTrue(page.isResumed)
        Thread.sleep(1600) // a second route within 1.5 s is ignored
        (shadowOf(view).getJavascriptInterface("nftAppInterface") as JsBridge).pushToAppController("nft://x?json=4")
        AppStart.waitFor("the airdrops") { graph(activity) == R.id.airdrop_navigation }

        Thread.sleep(1600)
        open(page, "nft://com.lanlalor.ntf.pushToAppController?json=1")
        AppStart.waitFor("the orders") { graph(activity) == R.id.order_navigation }
        // goAppInternalLinks takes an encoded app page URL and opens it in the web screen.
        open(page, "nft://com.lanlalor.ntf.goAppInternalLinks?json=" + Uri.encode("$base/nft/index.html#/help/activityList"))
        AppStart.waitFor("the linked page") { AppStart.destination(activity) == R.id.webFragment }
    }

    @Test
    fun n3_aPicturesAndAVideoFromThePageAreSavedAndAFailedDownloadSaysSo() {
        val activity = signedIn()
        val js = js(openSettingsPage(activity))
        js.onSaveImage(Uri.encode("$base/example-bucket/img/seed/cat-art.png"))
        // A saved image goes to Pictures/ under the app's folder, named after the URL's last
        // segment, and the success toast names that path.
        assertEquals(activity.getString(R.string.prompt_box_share_download_share_Img_success, "Pictures/${app.config.AppConfig.appFolderName()}/cat-art.png"), toast("the saved picture"))
        val saved = activity.contentResolver.query(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), null, null, null, null)!!
            .use { c -> c.moveToLast(); Uri.withAppendedPath(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), c.getString(c.getColumnIndexOrThrow("_id"))) }
        assertArrayEquals(standIn("/example-bucket/img/seed/cat-art.png"), activity.contentResolver.openInputStream(saved)!!.use { it.readBytes() })

        js.onSaveVideo(Uri.encode("$base/example-bucket/img/seed/clip.mp4"))
        assertEquals(activity.getString(R.string.prompt_box_share_download_share_Img_success, "Movies/${app.config.AppConfig.appFolderName()}/clip.mp4"), toast("the saved video"))

        js.onSaveImage(Uri.encode("$base/example-bucket/img/missing.png"))
        assertEquals(activity.getString(R.string.prompt_box_share_download_share_img_fail), toast("the failed download"))
    }

    @Test
    fun n5_aFileInputGetsThePictureChosenInTheGalleryOrNothingWhenCancelled() {
        val activity = signedIn()
        val f = openSettingsPage(activity)
        // The permission is granted up front, so the chooser goes straight to the gallery path.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val chooser = binding(f).webView.webChromeClient as FileChooserChromeClient
        val chosen = mutableListOf<Array<Uri>?>()
        val picture = File(activity.cacheDir, "form.png").apply { writeBytes(standIn("/example-bucket/img/seed/cat-art.png")) }
        // Two rounds, collected in order: one result carrying the picture's file URI, then a
        // cancel with no data.
        for (result in listOf(Intent().setData(Uri.fromFile(picture)), null)) {
            chooser.onShowFileChooser(binding(f).webView, ValueCallback { chosen.add(it) }, null)
            AppStart.idle()
            val gallery = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
            // Delivers the result to the intent the chooser started, the way the gallery would
            // return it.
            shadowOf(activity).receiveResult(gallery.intent, if (result == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
            AppStart.idle()
        }
        assertEquals(listOf(Uri.fromFile(picture)), chosen[0]!!.toList())
        // The cancelled round hands the page's callback null rather than an empty array.
        assertNull(chosen[1])
    }
}
