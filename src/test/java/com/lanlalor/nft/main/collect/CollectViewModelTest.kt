/*
 * Tests CollectViewModel against the StandInTest server with real account and API repositories,
 * and signs in by account and password before each test. Results arrive on the main looper, so
 * every wait goes through until, which idles the looper and polls a reader. LiveData results are
 * read through await. Flow results are captured by coroutines launched in viewModelScope. The
 * tests cover taking an item off sale, the groups in the filter dialog, and how searchFlow
 * combines search text with filter refreshes.
 */
package com.lanlalor.nft.main.collect

import account.AccountApi
import account.AccountRepositoryImpl
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.apicall.ApiCall
import app.apicall.ApiRespHandlerImp
import app.apicall.StandInTest
import app.di.ApiCallModule
import app.di.DataScopeModule
import app.di.DatabaseModule
import app.repository.ApiRepositoryImpl
import app.ui.Query
import app.ui.UiStatus
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.network.request.AccountLoginReq
import com.melnorel.dxrepository.data.network.request.NftOuterReq
import filter.LabelCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class CollectViewModelTest : StandInTest() {
    private val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(app))
    private val apiCall = ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor()).apply { token = null }
    private val accounts = AccountRepositoryImpl(AccountApi(apiCall), dao, DataScopeModule.provideCoroutineScope())
    private val viewModel = CollectViewModel(accounts, ApiRepositoryImpl(apiCall))

    @Before
    fun signIn() = runBlocking {
        accounts.observeUserProfile().first()
        assertTrue(accounts.loginByAccount(AccountLoginReq("13800000003", "carol123")).isSuccess)
    }

    /**
     * Idles the main looper, then returns the first non-null read. It sleeps 5 ms between polls
     * and throws no answer once 10 s have passed. The looper is idled before each read, so work
     * posted by the last call has already run.
     */
    private fun <T> until(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "no answer" }
            Thread.sleep(5)
        }
    }

    /**
     * Reads value without adding an observer, so it only sees a value the LiveData sets while
     * unobserved.
     */
    private fun <T> LiveData<T>.await(): T = until { value }

    @Test
    fun takingAnItemOffSaleShowsTheHintThenReturnsItToHold() {
        val hint = viewModel.fetchCancelHint("5005").await()
        assertTrue(hint.isSuccess)
        assertEquals("Take off sale", hint.data?.title)
        // The hint for item 5005 must include the price 105.00.
        assertTrue(hint.data!!.message!!.contains("105.00"))
        assertTrue(viewModel.removeCollection("5005").await().isSuccess)

        var page: List<Int>? = null
        viewModel.viewModelScope.launch {
            // Runs in viewModelScope on the main looper that until idles. Only the statuses of
            // item 5005 are kept and handed back through page.
            page = viewModel.fetchPage(NftOuterReq(type = "1")).data?.list?.filter { it.collectId == "5005" }?.map { it.status }
        }
        // After the take-off, item 5005 must come back with status 98.
        assertEquals(listOf(98), until { page })
        // A second take-off is refused with the server's message.
        val again = viewModel.removeCollection("5005").await()
        assertFalse(again.isSuccess)
        assertEquals("this item is not on sale", again.message)
    }

    @Test
    fun theFilterDialogListsLevelAndStatusFirstAndTheServersCategoriesLast() {
        var labels: List<LabelCategory>? = null
        // The first value of categoryLabels is captured from inside viewModelScope.
        viewModel.viewModelScope.launch { labels = viewModel.categoryLabels.first() }
        val groups = until { labels }
        // The groups come in a fixed order: level, pet status, then the server's categories. The
        // level group and the category group each begin with an entry named like the group.
        assertEquals(listOf("全部等级", "宠物状态", "全部分类"), groups.map { it.label })
        assertEquals(listOf("全部等级", "UR", "SSR", "SR", "R", "N"), groups[0].category.map { it.name })
        assertEquals(listOf("全部分类", "Art"), groups[2].category.take(2).map { it.name })
        // The category group's default selection is exactly its first entry.
        assertEquals(listOf(groups[2].category[0]), groups[2].defSelected)
    }

    @Test
    fun aFilterSentWithARefreshIsUsedOnceAndTheSearchTextFollows() {
        val states = mutableListOf<UiStatus>()
        // Every UiStatus that searchFlow emits is recorded. The wait skips states still marked as
        // an invalid account, so the signed-in member is in place before any action is sent.
        viewModel.searchFlow.onEach { states += it }.launchIn(viewModel.viewModelScope)
        until { states.lastOrNull()?.takeIf { !it.isInvalidAccount } }

        viewModel.uiActions(Query.SearchQuery.PetsSearch("koi"))
        // Earlier states stay in the list, so each wait checks only the newest state for the
        // expected change.
        assertEquals("koi", until { states.last().query?.takeIf { it == "koi" } })
        viewModel.uiActions(Query.TimedQuery.FilteredQuery(Query.TypedQuery.PetsFilter(sortBy = 2)))
        assertEquals(2, until { states.last().filter.sortType?.takeIf { it == 2 } })
        // The refresh id of the filtered state is kept so the next refresh can be told apart from
        // it.
        val refreshed = states.last().refreshId
        // A later refresh without a filter falls back to the pets filter in force (its id is its
        // creation time, so it is made a millisecond later at least).
        Thread.sleep(2)
        viewModel.uiActions(Query.TimedQuery.FilteredQuery())
        val last = until { states.last().takeIf { it.refreshId != refreshed } }
        // sortType reads 1, not the 2 of the earlier filter, which applied only to its own
        // refresh. The search text koi is kept.
        assertEquals(1, last.filter.sortType)
        assertEquals("koi", last.query)
    }
}
