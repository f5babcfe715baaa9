/*
 * Robolectric tests drive the home screen of AppActivity through the AppStart helpers and check
 * what is shown against data fetched straight from the app's API repository. Private helpers find
 * and tap views: selectTheme picks a theme tab by its text, tapRow climbs from a shown TextView to
 * its list row, tapBanner clicks one banner page, args reads the current destination's arguments
 * and buyBar reads the product detail's bar label. Each test launches its own activity with
 * launchAndAgree and then waits with idle or waitFor, because the screens load their data
 * asynchronously.
 */
package app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.apicall.StandInTest
import app.base.MainNavDirections
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.lanlalor.nft.AppActivity
import com.lanlalor.nft.R
import com.lanlalor.nft.product.ProductDetailFragment
import com.lanlalor.nft.web.NorbeTorFragment
import com.melnorel.dxrepository.data.network.request.ThemeNftContentReq
import com.melnorel.dxrepository.viewmodel.DataApplication
import com.youth.banner.Banner
import dialog.BuyNoticeDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.ad.handleAdJump
import com.melnorel.dxrepository.data.model.Ad

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class HomeJobsTest : StandInTest() {
    /**
     * Goes through DataApplication so the test reads the same repository the screens load from;
     * the cast throws if the application is of another type.
     */
    private fun repository(activity: AppActivity) = (activity.application as DataApplication).dataManager.getApiRepository()

    private fun selectTheme(title: String) {
        // Tab titles are compared exactly, and first throws NoSuchElementException when no tab
        // carries the title.
        val tabs = AppStart.find<TabLayout>(R.id.tab_category)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        // The pause lets the selected theme's list load before the caller reads the screen.
        AppStart.idle(1000)
    }

    /**
     * Depth-first search for the first shown TextView whose whole text equals the given text; a
     * view that is not shown cuts off its subtree.
     */
    private fun textView(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        // Children are tried in index order, so with duplicates the earliest child wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row that shows [text]. */
    private fun tapRow(text: String) {
        // Windows are searched topmost first, so text in a dialog beats the same text underneath;
        // firstNotNullOf throws if no window shows it.
        var row = AppStart.windows().reversed().firstNotNullOf { textView(it, text) }
        // Climbs to the direct child of a RecyclerView, the row's item view that takes the click;
        // the cast fails if the text is not inside a list.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        AppStart.idle(1000)
    }

    private fun tapBanner(position: Int) {
        val banner = AppStart.find<Banner<*, *>>(R.id.banner_top)
        // The adapter position sits one past the real position here, so tapBanner(0) selects
        // adapter item 1; no smooth scroll keeps the switch immediate.
        banner.setCurrentItem(position + 1, false)
        AppStart.idle()
        (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
        AppStart.idle(500)
    }

    /**
     * Throws if the current entry was opened without arguments.
     */
    private fun args(activity: AppActivity) = activity.navController.currentBackStackEntry!!.arguments!!

    /**
     * single throws unless exactly one product detail is attached; the text read is the title view
     * of its data binding, which holds the buy bar's label.
     */
    private fun buyBar(activity: AppActivity) = AppStart.fragments(activity).filterIsInstance<ProductDetailFragment>().single()
        .let { androidx.databinding.DataBindingUtil.getBinding<app.binding.FragmentProductDetailBinding>(it.requireView())!!.titleView.text.toString() }

    @Test
    fun b1TheHomePageShowsBannersNoticeAndThemeTabsAndPullToRefreshReloadsThem() {
        val activity = AppStart.launchAndAgree().get()
        AppStart.idle(2000)
        // The themes are fetched separately so the tab titles can be checked against them.
        val themes = runBlocking { repository(activity).getThemes() }.data!!
        assertTrue(AppStart.texts().containsAll(themes.map { it.title } + "Collectibles carry risk: buy only what you understand."))
        val banner = AppStart.find<Banner<*, *>>(R.id.banner_top)
        // realCount counts only the real banner pages.
        assertEquals(2, banner.realCount)
        val list = AppStart.find<RecyclerView>(R.id.recycler_view).adapter as app.nft.theme.NftHomeAdapter
        val items = runBlocking { repository(activity).getThemeNftContents(ThemeNftContentReq("1")) }.data!!.list!!
        assertEquals(items.map { it.name }, list.data.map { it.name })
        assertTrue(AppStart.texts().containsAll(listOf("new", "Limited", "1000 copies")))
        // The first ad and item are kept so that the refresh can be shown to replace them.
        val (firstAd, firstItem) = banner.adapter.getData(0) to list.data[0]
        AppStart.find<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.parent_refresh).autoRefresh(0)
        // waitFor polls until the refresh layout reports it is no longer refreshing.
        AppStart.waitFor("the refresh to end") { !AppStart.find<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.parent_refresh).isRefreshing }
        AppStart.idle(500)
        // Different instances that still compare equal show the refresh loaded the list again
        // rather than keeping the old objects.
        assertNotSame(firstAd, banner.adapter.getData(0))
        assertNotSame(firstItem, list.data[0])
        assertEquals(firstItem, list.data[0])
    }

    @Test
    fun b2ABannerOpensWhatItsTypeNames() {
        val activity = AppStart.launchAndAgree().get()
        AppStart.signIn(activity, "13800000002", "bob12345")
        AppStart.click(R.id.navigation_home)
        AppStart.idle(1000)
        tapBanner(1)
        assertEquals(R.id.webFragment, AppStart.destination(activity))
        assertEquals("https://service.example/nft/#/help/activityList", args(activity).getString("url"))

        // Back returns to the home screen so the second banner can be tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(500)
        tapBanner(0)
        // This banner switches the bottom navigation to the mall tab rather than opening a page.
        AppStart.waitFor("the mall tab") { AppStart.find<BottomNavigationView>(R.id.nav_view).selectedItemId == R.id.navigation_mall }
    }

    /**
     * Calls the shared ad jump directly with an Ad of the given type, so no banner is needed; the
     * second argument is passed as null.
     */
    private fun jump(activity: AppActivity, type: Int, jump: Ad.Jump? = null) {
        activity.handleAdJump(Ad(type = type, jump = jump), null, activity.appAction)
        AppStart.idle(500)
    }

    private fun selectedTab() = AppStart.find<BottomNavigationView>(R.id.nav_view).selectedItemId

    @Test
    fun b2TheSharedAdJumpOpensPagesTabsAndTheBrowserAndIgnoresAMissingLink() {
        val activity = AppStart.launchAndAgree().get()
        // A type 22 ad with an empty Jump leaves the app on the main screen.
        jump(activity, 22, Ad.Jump())
        assertEquals(R.id.mainFragment, AppStart.destination(activity))

        // Types 35 and 6 are checked only by the bottom tab they select.
        jump(activity, 35)
        assertEquals(R.id.navigation_collect, selectedTab())
        jump(activity, 6)
        assertEquals(R.id.navigation_home, selectedTab())
        // Type 37 opens the product URL built from targetId.
        jump(activity, 37, Ad.Jump(targetId = "1002"))
        assertEquals(api.ApiUrls.productUrl("1002"), args(activity).getString("url"))

        jump(activity, 21, Ad.Jump(browserUrl = "https://example.org/"))
        // nextStartedActivity takes the started intent off Robolectric's queue; the browser link
        // arrives as a chooser that wraps the view intent.
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://example.org/", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
    }

    @Test
    fun b3AndC1AThemeItemOpensItsNativeDetailWithTheNoticeOnce() {
        val activity = AppStart.launchAndAgree().get()
        AppStart.idle(2000)
        // The first item of theme "1" is the row opened below.
        val first = runBlocking { repository(activity).getThemeNftContents(ThemeNftContentReq("1")) }.data!!.list!!.first()
        tapRow(first.name!!)
        assertEquals(R.id.productDetailFragment, AppStart.destination(activity))
        AppStart.waitFor("the product") { AppStart.texts().contains("Studio Blue") }
        // on sale: the sell config lets the name and the price show
        AppStart.waitFor("its name and price") { AppStart.texts().containsAll(listOf(first.name!!, "%.2f".format(first.nftProduct.price))) }
        assertEquals("立即购买", buyBar(activity))
        // single requires exactly one notice dialog on the first opening.
        val notice = AppStart.fragments(activity).filterIsInstance<BuyNoticeDialog>().single()
        AppStart.click(R.id.btn_confirm)
        // Confirming removes the dialog.
        assertFalse(notice.isAdded)

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(500)
        tapRow(first.name!!)
        AppStart.idle(1000)
        // After confirming once, opening the same item again shows no notice.
        assertTrue(AppStart.fragments(activity).none { it is BuyNoticeDialog })
    }

    @Test
    fun b4TheReleaseCalendarSwitchesBetweenUpcomingAndReleasedAndOpensAProduct() {
        val activity = AppStart.launchAndAgree().get()
        AppStart.idle(2000)
        selectTheme("Release calendar")
        // The list starts on upcoming releases, which hold Golden Koi and not Blue Dragon.
        assertTrue(AppStart.texts().contains("Golden Koi"))
        assertFalse(AppStart.texts().contains("Blue Dragon"))
        // a pull to refresh loads the same three rows again, with the support footer once
        val refresh = AppStart.find<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.parent_refresh)
        refresh.autoRefresh(0)
        AppStart.idle(1000)
        AppStart.waitFor("the refresh to end") { !refresh.isRefreshing }
        assertTrue(AppStart.texts().contains("Golden Koi"))
        // The flag switches the list to released items; the second click below switches it back to
        // upcoming.
        AppStart.click(R.id.iv_release_flag)
        AppStart.idle(1000)
        // released: the stand-in's day of the released Blue Dragon, and no coming-soon row
        assertTrue(AppStart.texts().contains("2024-08-01"))
        assertFalse(AppStart.texts().contains("Coming soon"))

        AppStart.click(R.id.iv_release_flag)
        AppStart.idle(1000)
        tapRow("Golden Koi")
        assertEquals(R.id.productDetailFragment, AppStart.destination(activity))
        // the stand-in's sell config of this upcoming release: not on sale yet
        AppStart.waitFor("the sell config") { buyBar(activity) == "即将发售，敬请期待" }
        AppStart.waitFor("the name without a price") {
            "Golden Koi" in AppStart.texts() && AppStart.windows().none { it.findViewById<View>(R.id.tv_price)?.isShown == true }
        }
        val product = AppStart.fragments(activity).filterIsInstance<ProductDetailFragment>().single()
        // The opened detail got the tapped row as its "product" argument, whose goodsNo is
        // checked.
        assertEquals("1006", product.requireArguments().getParcelable<com.melnorel.dxrepository.data.model.ThemeNftContent>("product")!!.goodsNo)
    }

    @Test
    fun b5AFeaturedItemOpensItsLinkInTheWebScreen() {
        val activity = AppStart.launchAndAgree().get()
        AppStart.idle(2000)
        selectTheme("Featured")
        tapRow("Meet the Blue Dragon")
        assertEquals(R.id.webFragment, AppStart.destination(activity))
        // The featured row opens its link in the web screen with the id in the fragment of the
        // URL.
        assertEquals("https://service.example/nft/#/help/activityDetails?id=1", args(activity).getString("url"))
    }

    @Test
    fun c2AProductPageOpensUnderItsNativeHeaderWithTheNotice() {
        val activity = AppStart.launchAndAgree().get()
        val item = runBlocking { repository(activity).getThemeNftContents(ThemeNftContentReq("1")) }.data!!.list!!.first()
        // as the market search opens a result (its screens are issue 8's)
        activity.navController.navigate(MainNavDirections.toNorbeTorFragment(item, api.ApiUrls.productUrl(item.id)))
        AppStart.idle(1000)
        assertEquals(R.id.NorbeTorFragment, AppStart.destination(activity))
        // a whole price shows without decimals
        assertTrue(AppStart.texts().containsAll(listOf(item.name, item.price!!.toInt().toString(), "限量发行", "1000份", "new")))
        // The notice dialog is shown here as well.
        assertTrue(AppStart.fragments(activity).any { it is BuyNoticeDialog })
    }
}
