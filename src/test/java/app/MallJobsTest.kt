/*
 * Robolectric tests of the market: the native MallFragment added over the main screen, the search
 * screen, a listing's detail, its sellers dialog, buying, and real-name verification before
 * buying. Expected lists come from the server through standIn, called as a signed-in member, and
 * are compared with the shown grids only once no next-page request is out, so a late page answer
 * cannot overwrite the list being checked. The JobSteps helpers open screens, sign in, tap rows,
 * read toasts and call the server, and most checks poll with waitFor because every fetch is
 * asynchronous.
 */
package app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.JobSteps.screen
import app.JobSteps.signedIn
import app.JobSteps.standIn
import app.JobSteps.tapRow
import app.JobSteps.toast
import app.apicall.StandInTest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import app.base.MainNavDirections
import app.dialog.NeedPayOrderDialog
import app.mall.sells.MallSellsDialog
import app.mall.web.MallFragment
import app.mall.web.MallProductAdapter
import app.tree2.PageFragment
import com.google.android.material.tabs.TabLayout
import com.lanlalor.nft.AppActivity
import com.lanlalor.nft.R
import com.lanlalor.nft.main.mall.MallSearchFragment
import com.lanlalor.nft.main.mall.detail.MallDetailFragment
import com.lanlalor.nft.web.WebFragment
import com.melnorel.dxrepository.data.model.NFTProduct
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import dialog.IdCardVerifyDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MallJobsTest : StandInTest() {
    /** The native market, which nothing in the app opens (the mall tab is the H5 market): shown over the main screen. */
    private fun market(activity: AppActivity): MallFragment {
        return MallFragment().also {
            // commitNow creates the fragment's view before the wait starts; adding to
            // android.R.id.content lays the market over the main screen.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            // The category tab titles appear only after the market's categories have loaded.
            AppStart.waitFor("the market's tabs") { AppStart.texts().containsAll(listOf("热门", "全部", "Art", "Music", "Games")) }
        }
    }

    /**
     * Whether [adapter]'s next-page request is still out: the page's fetches share one request, so a query sent
     * before that answer could lose its list to it.
     */
    private fun nextPageOut(adapter: BaseQuickAdapter<*, *>) = adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading

    /** Names in the shown market page's grid (or the search list), in order, once no next-page request is out. */
    private fun grid(list: RecyclerView) = (list.adapter as MallProductAdapter).takeUnless { nextPageOut(it) }?.data?.map { it.name }

    /**
     * Only the page of the shown tab is expected to be resumed; single throws if none or several
     * are.
     */
    private fun page(activity: AppActivity) = AppStart.fragments(activity).filterIsInstance<PageFragment>().single { it.isResumed }
        .requireView().findViewById<RecyclerView>(R.id.rv_list)

    /** The stand-in's market names for [query]. */
    private fun market(query: String): List<String> = standIn("13800000002", "bob12345", "GET", "/api/v1/nft/marketPage?$query")
        .getJSONObject("data").getJSONArray("list").let { l -> (0 until l.length()).map { l.getJSONObject(it).getString("name") } }

    private fun detail(activity: AppActivity, nftId: String): MallDetailFragment {
        // The listing is fetched from the server and turned into an NFTProduct with the app's own
        // Gson, so the detail opens with the same data the app would parse.
        val json = standIn("13800000002", "bob12345", "GET", "/api/v1/nft/$nftId").getJSONObject("data").toString()
        activity.navController.navigate(MainNavDirections.toMallNavigation(app.json.RequestMapper.gson().fromJson(json, NFTProduct::class.java)))
        return screen(activity)
    }

    /** Opens the sellers of the shown listing and picks the offer of [seller]'s item [title]. */
    private fun buy(activity: AppActivity, title: String) {
        AppStart.click(R.id.but_buy)
        // Rows are tapped only once the sellers dialog is attached.
        AppStart.waitFor("the sellers") { AppStart.fragments(activity).any { it is MallSellsDialog } }
        tapRow(title)
    }

    @Test
    fun d1_aMembersMallTabIsTheMarketPageOnTheStandIn() {
        val activity = signedIn("13800000001", "alice123")
        AppStart.click(R.id.navigation_mall)
        // The mall tab holds a WebFragment, and the single resumed one is the tab being shown.
        val web = AppStart.fragments(activity).filterIsInstance<WebFragment>().single { it.isResumed }
        AppStart.waitFor("the market page") { web.view != null }
        val x5 = web.requireView().findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view)
        // The X5 view wraps a platform WebView, whose Robolectric shadow records the last URL
        // loaded.
        val loaded = shadowOf(x5.view as android.webkit.WebView).lastLoadedUrl
        // The loaded page is the base URL from the "nft.baseUrl" system property followed by the
        // market path.
        assertEquals(System.getProperty("nft.baseUrl") + "/nft/index.html#/pages/home/market", loaded)
        assertEquals(api.ApiService.marketUrl, web.requireArguments().getString("url"))
        assertTrue(web.requireArguments().getBoolean("noActionBar"))
    }

    @Test
    fun d2_theMarketShowsBannersHotWordsCategoriesAndSortedGrids() {
        val activity = AppStart.launchAndAgree().get()
        val banner = market(activity).requireView().findViewById<com.youth.banner.Banner<*, *>>(R.id.banner_top)
        // The banner count is checked against the server's ad list for the nft_market code.
        val ads = standIn("13800000002", "bob12345", "GET", "/api/v1/sys/sysAdvertisementItem/list?advertisementCode=nft_market")
        AppStart.waitFor("the hot grid and the banners") {
            // grid is null while a next page is loading, so the comparison stays false until the
            // hot grid settles in the default rate order.
            grid(page(activity)) == market("hotPot=1&rateSort=2") && banner.realCount == ads.getJSONObject("data").getJSONArray("list").length()
        }
        assertTrue("Blue Dragon" in AppStart.texts())
        // The first tap sorts by price highest first and the second lowest first, as the two waits
        // expect.
        AppStart.click(R.id.tv_sort_price)
        AppStart.waitFor("by price, highest first") { grid(page(activity)) == market("hotPot=1&priceSort=2") }
        AppStart.click(R.id.tv_sort_price)
        AppStart.waitFor("by price, lowest first") { grid(page(activity)) == market("hotPot=1&priceSort=1") }
        // Tapping a grid item opens the native product detail.
        tapRow("Pixel Knight")
        AppStart.waitFor("the product") { AppStart.destination(activity) == R.id.productDetailFragment }
    }

    @Test
    fun d3_theCategoryFilterPicksATabAndItsGrid() {
        val activity = AppStart.launchAndAgree().get()
        val mall = market(activity)
        AppStart.click(R.id.tv_sort_category)
        AppStart.waitFor("the filter") { AppStart.fragments(activity).any { it is category.filter.CategoryFilterDialog } }
        tapRow("Music")
        AppStart.click(R.id.btn_filter)
        val tabs = mall.requireView().findViewById<TabLayout>(R.id.tab_category)
        AppStart.waitFor("the Music tab") { tabs.getTabAt(tabs.selectedTabPosition)?.text == "Music" }
        // The expected list itself is checked too, so two empty lists cannot make the wait pass.
        AppStart.waitFor("its grid") { grid(page(activity)) == market("categoryId=2&rateSort=2").also { assertEquals(listOf("Night Song"), it) } }
    }

    @Test
    fun d4_aSearchFindsByKeywordSortsFiltersAndOpensTheProductPage() {
        val activity = AppStart.launchAndAgree().get()
        // as the market's search box does
        activity.navController.navigate(MainNavDirections.toMallSearchFragment())
        val search = screen<MallSearchFragment>(activity).requireView()
        val list = search.findViewById<RecyclerView>(R.id.rv_list)
        // With no keyword, the search lists every listing in the default rate order.
        AppStart.waitFor("every listing") { grid(list) == market("rateSort=2") }
        search.findViewById<android.widget.EditText>(R.id.et_search).setText("o")
        AppStart.click(R.id.tv_search)
        // Query parts build on each other: the keyword stays, the time sort replaces the rate
        // sort, and the category filter is added after it.
        AppStart.waitFor("the found") { grid(list) == market("nftTitle=o&rateSort=2") }
        AppStart.click(R.id.tv_sort_time)
        AppStart.waitFor("the found, newest first") { grid(list) == market("nftTitle=o&timeSort=2") }
        AppStart.click(R.id.tv_sort_category)
        tapRow("Art")
        AppStart.click(R.id.btn_filter)
        AppStart.waitFor("the found art") { grid(list) == market("nftTitle=o&timeSort=2&categoryId=1") }
        tapRow("Moon Rabbit")
        AppStart.waitFor("the product page") { AppStart.destination(activity) == R.id.NorbeTorFragment }
        // A search result opens the product web page for its id.
        assertEquals(api.ApiUrls.productUrl("1002"), activity.navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun d5_d6_aListingShowsItsPicturesStockAndSellersByPriceOrNumber() {
        val activity = AppStart.launchAndAgree().get()
        val rows = detail(activity, "1001").requireView().findViewById<RecyclerView>(R.id.rv_list)
        // The stock is read from the server and put into the same string resource the screen uses.
        val stock = standIn("13800000002", "bob12345", "GET", "/api/v1/nft/1001").getJSONObject("data").getInt("stock")
        AppStart.waitFor("the detail") { AppStart.texts().containsAll(listOf("限量发行", activity.getString(R.string.txt_mall_detail_limited_stock, stock))) }
        // Scrolled again while waiting: the rows may be set again as the detail's parts arrive.
        AppStart.waitFor("the author") { rows.scrollToPosition(2); "Studio Blue" in AppStart.texts() }
        // A lambda rather than a value, because the rows can be bound again and the nested picture
        // list replaced.
        val story = { (0 until rows.childCount).firstNotNullOfOrNull { rows.getChildAt(it).findViewById<RecyclerView>(R.id.rv_list) } }
        // Scrolling to row 1 attaches the story row, so its first picture gets a holder.
        AppStart.waitFor("the story pictures") { rows.scrollToPosition(1); story()?.findViewHolderForAdapterPosition(0) != null }
        story()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.waitFor("the zoom viewer") { AppStart.fragments(activity).any { it is app.dialog.ScaleImageDialog } }
        // The zoom viewer is dismissed so the buy button underneath can be clicked.
        AppStart.fragments(activity).filterIsInstance<app.dialog.ScaleImageDialog>().single().dismiss()

        AppStart.click(R.id.but_buy)
        // The sellers dialog is taken as the last window and looked up again on each call.
        val sellers = { AppStart.windows().last().findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *> }
        AppStart.waitFor("the sellers by price") {
            // The wait also requires no next-page request, so the sort tap below cannot be
            // overwritten by a page answer still out.
            AppStart.texts().filter { it.startsWith("Blue Dragon #") } == listOf("Blue Dragon #0005", "Blue Dragon #0004") && !nextPageOut(sellers())
        }
        AppStart.click(R.id.tv_sort_serial_number)
        // Sorting by serial number puts #0004 before #0005, the reverse of the price order.
        AppStart.waitFor("by number") { AppStart.texts().filter { it.startsWith("Blue Dragon #") } == listOf("Blue Dragon #0004", "Blue Dragon #0005") }
    }

    /** Gives the captcha page's answer the way the page does: it opens the app's validation link. */
    private fun passCaptcha(detail: MallDetailFragment) {
        val web = detail.requireView().findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view)
        // The captcha shows in the detail's own web view, which turns visible when it is needed.
        AppStart.waitFor("the captcha") { web.visibility == View.VISIBLE }
        // The answer travels as URL-encoded JSON in the query of the app's validation link.
        val json = Uri.encode("""{"ret":0,"ticket":"t1","randstr":"r1"}""")
        // Every method of the request interface is implemented, since the page's client receives
        // the whole request.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("nft://com.lanlalor.ntf.validation_success?json=$json")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client handled the link itself instead of loading it.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, request))
    }

    @Test
    fun d7_buyingFromASellerCreatesTheOrderWhichWeChatPayLeavesUnpaid() {
        // This member is signed in, so the purchase reaches payment.
        val activity = signedIn("13800000001", "alice123")
        val detail = detail(activity, "1003")
        buy(activity, "City Lights #0007")
        // The pay types are shown once the offer's price appears.
        AppStart.waitFor("the pay types") { "31.00" in AppStart.texts() }
        AppStart.click(R.id.but_pay)
        passCaptcha(detail)
        // The chosen pay app is not installed under Robolectric, so the order stays unpaid.
        AppStart.waitFor("WeChat's answer") { toast() == "WeChat is not installed" }
        // status=0 lists unpaid orders; one of them must mention the bought listing.
        val orders = standIn("13800000001", "alice123", "GET", "/api/v1/order/orderMain/list?status=0").getJSONObject("data").getJSONArray("list")
        assertTrue((0 until orders.length()).any { orders.getJSONObject(it).toString().contains("City Lights") })
        // The server also reports that the member has an unpaid order.
        assertTrue(standIn("13800000001", "alice123", "GET", "/api/v1/order/orderMain/getUnPayOrder").getJSONObject("data").getBoolean("existNotPayOrder"))
    }

    @Test
    fun d7_anOwnListingIsRefusedAndAnUnpaidOrderLeadsToTheOrders() {
        // This member sells listing #0005 of 1001, so buying it is refused.
        val activity = signedIn("13800000003", "carol123")
        detail(activity, "1001")
        buy(activity, "Blue Dragon #0005")
        AppStart.waitFor("the refusal") { toast() == activity.getString(R.string.prompt_mall_detail_cannot_buy_self) }

        // An unpaid resale order made directly on the server makes the next purchase stop at the
        // unpaid-order notice.
        standIn("13800000003", "carol123", "POST", "/api/v1/order/orderMain/nftResellCreate", """{"nftId":"5003","payType":1}""")
        buy(activity, "Blue Dragon #0004")
        AppStart.waitFor("the unpaid order notice") { AppStart.fragments(activity).any { it is NeedPayOrderDialog } }
        // Confirming the notice takes the member to the orders screen.
        AppStart.click(R.id.btn_confirm)
        AppStart.waitFor("the orders") { AppStart.destination(activity) == R.id.orderFragment }
    }

    /** Picks [picture] in the gallery through the picture dialog that [view] opens. */
    private fun pickPicture(activity: AppActivity, view: Int, picture: File) {
        AppStart.click(view)
        // The dialog's file button starts the gallery for a result.
        AppStart.click(com.melnorel.dxui.R.id.but_take_file)
        // The started request is taken from the shadow so its intent can be answered.
        val gallery = shadowOf(activity).nextStartedActivityForResult
        // The gallery answer is delivered as if the picker had returned the file's URI.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        AppStart.idle(300)
    }

    @Test
    fun d8_aMemberVerifiesTheirRealNameWithBothCardPicturesBeforeBuying() {
        val activity = signedIn("13800000002", "bob12345")
        // The image permission is granted up front so picking from the gallery is not stopped by a
        // permission request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        detail(activity, "1002")
        buy(activity, "Moon Rabbit #0006")
        AppStart.waitFor("the verify dialog") { AppStart.fragments(activity).any { it is IdCardVerifyDialog } }
        AppStart.click(R.id.but_ok)
        // With the name empty, the dialog only shows the name hint as a toast.
        assertEquals(activity.getString(R.string.hint_auth_input_name), toast())

        AppStart.find<android.widget.EditText>(R.id.et_name).setText("Bob Brown")
        AppStart.find<android.widget.EditText>(R.id.et_id_num).setText("12345")
        AppStart.click(R.id.but_ok)
        // A name with a malformed ID number reaches the server, which refuses it.
        AppStart.waitFor("the stand-in's refusal") { toast() == "invalid name or ID card number" }

        buy(activity, "Moon Rabbit #0006")
        // isResumed waits for the newly opened dialog rather than one still being removed.
        AppStart.waitFor("the verify dialog") { AppStart.fragments(activity).any { it is IdCardVerifyDialog && it.isResumed } }
        // Any 64 bytes will do; the file only has to be uploaded as both sides of the card.
        val card = File(activity.cacheDir, "card.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        pickPicture(activity, R.id.iv_card_face, card)
        pickPicture(activity, R.id.iv_card_back, card)
        AppStart.find<android.widget.EditText>(R.id.et_name).setText("Bob Brown")
        AppStart.find<android.widget.EditText>(R.id.et_id_num).setText("11010119900101567X")
        AppStart.click(R.id.but_ok)
        AppStart.waitFor("verified") { toast() == "认证成功" }
        val account = (activity.application as com.melnorel.dxrepository.viewmodel.DataApplication).dataManager.getAccountRepository()
        // The signed-in account is refreshed with the verified ID number.
        AppStart.waitFor("the member refreshed") { account.loginResult?.idCardNumber == "11010119900101567X" }
        val me = standIn("13800000002", "bob12345", "GET", "/api/v1/member/sysMember/getMemberDetail").getJSONObject("data")
        assertEquals("11010119900101567X", me.getString("idCard"))
        // Both card picture URLs on the server begin with http, so both pictures were uploaded.
        assertTrue(me.getString("idCardUrl").startsWith("http") && me.getString("idCardOppositeUrl").startsWith("http"))
    }
}
