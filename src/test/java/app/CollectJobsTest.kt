/*
 * Robolectric tests of the collect tab and of the resale records. The tab header holds the
 * category tabs, the egg count, the supply icon and a pull-to-refresh. Each category is a
 * CollectPageFragment keyed by ARG_TYPE_ID ("2" pets, "1" props), whose grid rows are read back as
 * lists of shown texts. Tests sort, search, filter, open items, take an item off sale and open
 * market pages, then check the result against the server's list endpoints through standIn. The
 * resale records come from wallet bridge code 3 and are read one status tab at a time.
 */
package app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiService
import api.AppUrls
import api.ApiUrls
import app.JobSteps.findText
import app.JobSteps.screen
import app.JobSteps.signedIn
import app.JobSteps.standIn
import app.JobSteps.toast
import app.JobSteps.webPage
import app.apicall.StandInTest
import app.binding.FragmentCollectBinding
import app.binding.FragmentMainCollectPageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanlalor.nft.AppActivity
import com.lanlalor.nft.R
import com.lanlalor.nft.main.collect.page.CollectPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class CollectJobsTest : StandInTest() {
    /** The collect tab's header, opened from the bottom navigation. */
    private fun collectTab(activity: AppActivity): FragmentCollectBinding {
        // single() fails unless exactly one CollectFragment is attached after the tab click.
        AppStart.click(R.id.navigation_collect)
        val tab = AppStart.fragments(activity).filterIsInstance<app.collect.CollectFragment>().single()
        return FragmentCollectBinding.bind(tab.requireView())
    }

    /**
     * Reads each category tab's title in tab order; getTabAt is only called for indexes below
     * tabCount, so the !! holds.
     */
    private fun tabNames(header: FragmentCollectBinding) =
        (0 until header.tabCategory.tabCount).map { header.tabCategory.getTabAt(it)!!.text.toString() }

    /** The page of kind [type] ("2" pets, "1" props). */
    private fun page(activity: AppActivity, type: String): FragmentMainCollectPageBinding {
        // Waits for a page of that type that also has a view, since binding needs requireView;
        // single() then fails if two pages share the type.
        AppStart.waitFor("the page $type") { AppStart.fragments(activity).any { it is CollectPageFragment && it.arguments?.getString(CollectPageFragment.ARG_TYPE_ID) == type && it.view != null } }
        val page = AppStart.fragments(activity).filterIsInstance<CollectPageFragment>()
            .single { it.arguments?.getString(CollectPageFragment.ARG_TYPE_ID) == type }
        return FragmentMainCollectPageBinding.bind(page.requireView())
    }

    /** The grid's rows as shown, each as its texts. */
    private fun rows(page: FragmentMainCollectPageBinding): List<List<String>> = page.resultList.run {
        (0 until childCount).map { texts(getChildAt(it)) }
    }

    /**
     * Walks depth-first in child order, so texts come out in layout order; a view that is GONE or
     * INVISIBLE drops its whole subtree, even children that are themselves visible.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Waits for [names] and for the answer to the next-page request that a shown page makes: the page's fetches
     * share one request, so a new query before that answer comes would take the empty second page for its first.
     */
    private fun waitForNames(page: FragmentMainCollectPageBinding, vararg names: String) = AppStart.waitFor("the items ${names.toList()}") {
        // Each row's name is its first text containing " #", and rows without one (such as the
        // empty view) are skipped. For example, rows [["Fire Drake #0101", "UR"], ["No data"]]
        // give ["Fire Drake #0101"]. The names must match in order, and load-more must report End.
        rows(page).mapNotNull { row -> row.firstOrNull { " #" in it } } == names.toList() &&
            (page.resultList.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus == LoadMoreStatus.End
    }

    /** Alice's pets page, first on the collect tab, lower levels first (rarity 1 = UR). */
    private fun alicesPets(activity: AppActivity): FragmentMainCollectPageBinding {
        collectTab(activity)
        // Without a sort tap, the pets page must list these two items in this order.
        return page(activity, "2").also { waitForNames(it, "Fire Drake #0101", "Jade Turtle #0102") }
    }

    /**
     * single() throws when no row or several rows show name, so names used here must be unique on
     * screen.
     */
    private fun row(page: FragmentMainCollectPageBinding, name: String): View =
        page.resultList.run { (0 until childCount).map { getChildAt(it) }.single { name in texts(it) } }

    private fun myItems(mobile: String, password: String, query: String): List<String> {
        // Returns the item names in the server's own list order, for comparison with what the grid
        // shows.
        val list = standIn(mobile, password, "GET", "/api/v1/member/sysMemberNft/listAllNft?$query").getJSONObject("data").getJSONArray("list")
        return (0 until list.length()).map { list.getJSONObject(it).getString("name") }
    }

    private fun webUrl(activity: AppActivity): String {
        AppStart.waitFor("a web page") { AppStart.destination(activity) == R.id.webFragment }
        // The url argument of the current back-stack entry is the page the web destination was
        // opened with.
        return activity.navController.currentBackStackEntry!!.arguments!!.getString("url")!!
    }

    private fun back(activity: AppActivity) {
        // Popping and then idling lets the previous destination rebuild its view before the next
        // lookup.
        activity.navController.popBackStack()
        AppStart.idle()
    }

    /**
     * runCatching returns null while the navigation view cannot be found, so a wait on
     * selectedTab() keeps polling instead of failing.
     */
    private fun selectedTab() = runCatching { AppStart.find<BottomNavigationView>(R.id.nav_view).selectedItemId }.getOrNull()

    @Test
    fun aMembersCollectionShowsPetsThenPropsInTwoColumnsAndRefreshes() {
        val activity = signedIn("13800000002", "bob12345")
        val header = collectTab(activity)
        // For a signed-in member, pets come before props.
        AppStart.waitFor("the tabs") { tabNames(header) == listOf("宠物藏品", "道具藏品") }
        val pets = page(activity, "2")
        // This member has no pets, so the grid holds a single row with the empty text.
        AppStart.waitFor("the empty pets page") { rows(pets).singleOrNull()?.contains("No data") == true }
        // A failed load and then an empty one: the prompt is the empty one again.
        val fragment = AppStart.fragments(activity).filterIsInstance<CollectPageFragment>().single { it.view === pets.root }
        // Reflection calls the fragment's two private no-argument methods in this order, loading
        // state and then empty view; the names must match the methods exactly or getDeclaredMethod
        // throws.
        for (step in listOf("showLoadingState", "updateEmptyView")) CollectPageFragment::class.java.getDeclaredMethod(step).apply { isAccessible = true }.invoke(fragment)
        assertTrue(rows(pets).single().contains("No data"))
        // The grid lays items out two per line.
        assertEquals(2, (pets.resultList.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)

        header.tabCategory.getTabAt(1)!!.select()
        val props = page(activity, "1")
        waitForNames(props, "Blue Dragon #0004", "City Lights #0010")
        // The in check compares whole texts, so the row needs one text equal to "Owned 1, selling
        // 1".
        assertTrue("Owned 1, selling 1" in texts(row(props, "Blue Dragon #0004")))
        // The server's order for nftType=1 with orderBy=1 must match the order the grid shows.
        assertEquals(listOf("Blue Dragon #0004", "City Lights #0010"), myItems("13800000002", "bob12345", "nftType=1&orderBy=1"))

        // Taken off sale elsewhere, the item shows held after a pull to refresh.
        standIn("13800000002", "bob12345", "PUT", "/api/v1/member/sysMemberNft/cancelSell/5004")
        header.parentRefresh.autoRefresh()
        // Because in matches whole texts, "Owned 1" does not match "Owned 1, selling 1"; the wait
        // ends only once the row shows the held wording.
        AppStart.waitFor("the refreshed item") { "Owned 1" in texts(row(props, "Blue Dragon #0004")) }
        // Waiting for the pull to finish keeps a running refresh from carrying into the end of the
        // test.
        AppStart.waitFor("the pull to end") { !header.parentRefresh.isRefreshing }
    }

    @Test
    fun signedOutTheCollectionPutsPropsFirstAsksToLogInAndHidesTheEggs() {
        // Launches and agrees to the privacy dialog without signing in.
        val activity = AppStart.launchAndAgree().get()
        val header = collectTab(activity)
        // Signed out, the order of the two tabs is reversed and props come first.
        AppStart.waitFor("the tabs") { tabNames(header) == listOf("道具藏品", "宠物藏品") }
        val props = page(activity, "1")
        AppStart.waitFor("the login prompt") { rows(props).singleOrNull()?.containsAll(listOf("Log in to see your collection", "Log in")) == true }
        // Signed out, the egg count reads 0 and the supply icon is not shown.
        assertEquals("0", header.tvEggs.text.toString())
        assertFalse(header.ivSupply.isShown)
        // Tapping the egg area while signed out leaves the app on the main destination.
        header.parentEgg.performClick()
        AppStart.idle()
        assertEquals(R.id.mainFragment, AppStart.destination(activity))

        // The action button of the login prompt row must open the mobile login screen.
        props.resultList.getChildAt(0).findViewById<View>(R.id.but_action).performClick()
        AppStart.waitFor("the login screen") { AppStart.fragments(activity).any { it is com.lanlalor.nft.account.FragmentLoginMobile } }
    }

    @Test
    fun petsAreSortedByLevelSearchedByNameAndFilteredByLevel() {
        val activity = signedIn("13800000001", "alice123")
        val pets = alicesPets(activity)
        // A tap on the level sort reverses the two pets' order.
        FragmentCollectBinding.bind(AppStart.fragments(activity).filterIsInstance<app.collect.CollectFragment>().single().requireView()).tvLevelSort.performClick()
        waitForNames(pets, "Jade Turtle #0102", "Fire Drake #0101")

        pets.levelText.performClick()
        // The filter window is open once its level, state and category texts are all shown.
        AppStart.waitFor("the filter") { AppStart.texts().containsAll(listOf("全部等级", "UR", "宠物状态", "闲置中", "全部分类", "Art")) }
        val dialog = AppStart.windows().last()
        var label = findText(dialog, "UR")!!
        // Climbs from the label to the item view directly under the RecyclerView, the view that
        // takes the click.
        while (label.parent !is RecyclerView) label = label.parent as View
        label.performClick()
        dialog.findViewById<View>(R.id.btn_filter).performClick()
        // After filtering on UR only one pet is left, and the label shows the chosen level.
        waitForNames(pets, "Fire Drake #0101")
        assertEquals("UR", pets.levelText.text.toString())
        // The server's list for nftType=2 with levelId=1 must hold the same single item.
        assertEquals(listOf("Fire Drake #0101"), myItems("13800000001", "alice123", "nftType=2&levelId=1"))

        // The name search applies on top of the level: no UR turtle.
        pets.searchEdit.requestFocus()
        pets.searchEdit.setText("turtle")
        // The test waits for the submit text to be shown rather than tapping it at once.
        AppStart.waitFor("the search button") { pets.submitText.isShown }
        pets.submitText.performClick()
        // The name search keeps the UR level filter, so it finds nothing and the grid shows the
        // empty text.
        AppStart.waitFor("the empty result") { rows(pets).singleOrNull()?.contains("No data") == true }
    }

    @Test
    fun anItemOpensItsCollectionDetailOrItsProductPage() {
        val activity = signedIn("13800000001", "alice123")
        val pets = alicesPets(activity)
        // Fire Drake is self-operated and unsold: its collection detail. Jade Turtle is not: its product.
        row(pets, "Fire Drake #0101").performClick()
        // The expected URL is built with the same ApiService helper the app uses, from collect id
        // "5101".
        assertEquals(ApiService.buildGoodsBuyDetailsUrl("5101"), webUrl(activity))
        back(activity)
        // back() rebuilds the page's view, so page() is called again for a fresh binding instead
        // of reusing pets.
        row(page(activity, "2"), "Jade Turtle #0102").performClick()
        assertEquals(ApiUrls.productUrl("2002"), webUrl(activity))
    }

    @Test
    fun aPetOnSaleIsTakenOffSaleAfterItsHint() {
        val activity = signedIn("13800000001", "alice123")
        val pets = alicesPets(activity)
        assertTrue("On sale at ￥150.00" in texts(row(pets, "Jade Turtle #0102")))
        row(pets, "Jade Turtle #0102").findViewById<View>(R.id.tv_self_down).performClick()
        // The confirm must be a MessageDialog that shows the sale price 150.00.
        AppStart.waitFor("the confirm") { AppStart.fragments(activity).any { it is dialog.MessageDialog } && AppStart.texts().any { "150.00" in it } }
        AppStart.click(R.id.but_ok)
        AppStart.waitFor("the result") { toast() == "操作成功" }
        // The row must drop every text starting with "On sale" once the cancel is done.
        AppStart.waitFor("the held item") { texts(row(pets, "Jade Turtle #0102")).none { it.startsWith("On sale") } }
        val item = standIn("13800000001", "alice123", "GET", "/api/v1/member/sysMemberNft/listAllNft?nftType=2&keyword=jade")
            .getJSONObject("data").getJSONArray("list").getJSONObject(0)
        // The server's record, found by keyword, must now carry status 98.
        assertEquals(98, item.getInt("status"))
    }

    @Test
    fun theEggStockOpensThePetMarketAndTheSupplyIconTheMarket() {
        val activity = signedIn("13800000001", "alice123")
        val header = collectTab(activity)
        // The shown egg count must equal the integral field the server reports for this member.
        AppStart.waitFor("the egg stock") { header.tvEggs.text.toString() == "1200" }
        assertEquals("1200", standIn("13800000001", "alice123", "GET", "/api/v1/dragon/sysMemberEgg/getMarketSellTotalCount").getJSONObject("data").getString("integral"))
        header.parentEgg.performClick()
        assertEquals(AppUrls.marketPets(), webUrl(activity))
        back(activity)
        // The header is bound again after back(), because the earlier binding belongs to the
        // destroyed view.
        val again = collectTab(activity)
        AppStart.waitFor("the supply icon") { again.ivSupply.isShown }
        again.ivSupply.performClick()
        assertEquals(AppUrls.market(), webUrl(activity))
    }

    /** The resale records, asked for by the wallet page (bridge code 3), on the tab at [position]. */
    private fun resales(activity: AppActivity, position: Int): RecyclerView {
        // The bridge is asked for screen code 3 with no payload.
        webPage(activity).onNavigation(3, null)
        val records = screen<com.lanlalor.nft.resell.ResellRecordFragment>(activity)
        val tabs = records.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        // The record screen has five status tabs in this order.
        assertEquals(listOf("All", "Reselling", "In transaction", "Finished", "Canceled"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Idle lets the tab texts lay out; lineCount reads 0 before layout, so the check below
        // would be meaningless without it.
        AppStart.idle()
        // Every tab title must fit on one line.
        assertTrue((0 until tabs.tabCount).all { tabs.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(android.R.id.text1).lineCount == 1 })
        tabs.getTabAt(position)!!.select()
        val pager = records.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        // Waits until the pager is both on the asked page and idle, so a page still scrolling is
        // not taken.
        AppStart.waitFor("the page $position") { pager.currentItem == position && pager.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE }
        AppStart.waitFor("the list at $position") {
            // ViewPager2 keeps nearby pages attached, so only the resumed list fragment is the
            // page shown; (childCount ?: 0) > 0 means its rows are bound.
            AppStart.fragments(activity).any { it is app.nft.resell.ResellRecordListFragment && it.isResumed && it.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0 > 0 }
        }
        // single() fails if more than one list fragment is resumed.
        return AppStart.fragments(activity).filterIsInstance<app.nft.resell.ResellRecordListFragment>().single { it.isResumed }
            .requireView().findViewById(R.id.recycler_view)
    }

    private fun resaleRow(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.single { name in texts(it) }

    @Test
    fun myResaleListingsByStatusAndTheirButtonsGoToTheMallOrTheCollection() {
        val activity = signedIn("13800000001", "alice123")
        val all = resales(activity, 0)
        AppStart.waitFor("the records") { all.childCount >= 3 }
        // The sold row must show its status, its browse button and its earnings of 28.50.
        assertTrue(texts(resaleRow(all, "City Lights")).containsAll(listOf("已出售", "去逛逛", "实得收益：￥28.50")))
        // The row still on sale must show its status, its cancel button and its price of 45.00.
        assertTrue(texts(resaleRow(all, "Pixel Knight")).containsAll(listOf("售卖中", "取消转卖", "售价：￥45.00")))
        resaleRow(all, "City Lights").findViewById<View>(R.id.but_action).performClick()
        // The sold row's button must lead to the main destination with the mall tab selected.
        AppStart.waitFor("the mall tab") { AppStart.destination(activity) == R.id.mainFragment && selectedTab() == R.id.navigation_mall }

        // Tab 4 holds the cancelled records.
        val canceled = resales(activity, 4)
        assertTrue(texts(resaleRow(canceled, "Night Song")).containsAll(listOf("已取消", "我的其他藏品")))
        resaleRow(canceled, "Night Song").findViewById<View>(R.id.but_action).performClick()
        // The cancelled row's button must lead to the main destination with the collect tab
        // selected.
        AppStart.waitFor("the collect tab") { AppStart.destination(activity) == R.id.mainFragment && selectedTab() == R.id.navigation_collect }
    }

    @Test
    fun aResaleListingIsCancelledAndItsRowUpdates() {
        val activity = signedIn("13800000003", "carol123")
        val all = resales(activity, 0)
        AppStart.waitFor("Golden Koi") { (0 until all.childCount).any { "Golden Koi" in texts(all.getChildAt(it)) } }
        // On a row still on sale the action button cancels the resale, and the row must then show
        // the cancelled texts.
        resaleRow(all, "Golden Koi").findViewById<View>(R.id.but_action).performClick()
        AppStart.waitFor("the cancelled row") { texts(resaleRow(all, "Golden Koi")).containsAll(listOf("已取消", "我的其他藏品")) }
        // The server's sellList for status=6 must then hold only record r5009.
        val list = standIn("13800000003", "carol123", "GET", "/api/v1/member/sysMemberNft/sellList?status=6").getJSONObject("data").getJSONArray("list")
        assertEquals(listOf("r5009"), (0 until list.length()).map { list.getJSONObject(it).getString("id") })
    }
}
