/*
 * Tests MallViewModel's market data and search state against the StandInTest server. Categories,
 * ads and hot search words are each read once from their flows inside viewModelScope and awaited
 * with awaitMain. The search test keeps collecting getSearchStateFlow while events are sent
 * through the function that getSearchDispatch returns.
 */
package com.lanlalor.nft.main.mall

import account.AccountApi
import account.AccountRepositoryImpl
import androidx.lifecycle.viewModelScope
import app.apicall.ApiCall
import app.apicall.ApiRespHandlerImp
import app.apicall.StandInTest
import app.apicall.awaitMain
import app.di.ApiCallModule
import app.di.DataScopeModule
import app.di.DatabaseModule
import app.repository.ApiRepositoryImpl
import com.blankj.utilcode.util.Utils
import com.lanlalor.nft.main.mall.MallViewModel.MallEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class MallViewModelTest : StandInTest() {
    private val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(app))
    private val apiCall = ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor()).apply { token = null }
    private val viewModel = MallViewModel(
        AccountRepositoryImpl(AccountApi(apiCall), dao, DataScopeModule.provideCoroutineScope()), ApiRepositoryImpl(apiCall)
    )

    @Test
    fun theMarketShowsHotAndAllBeforeTheCategoriesWithItsBannersAndHotWords() {
        var tabs: List<String?>? = null
        var ads: List<String?>? = null
        var words: List<String>? = null
        // Tabs are compared by idString: the hot tab and the all tab, 0, come before categories 1
        // to 3.
        viewModel.viewModelScope.launch { tabs = viewModel.getCategoriesFlow().first().map { it.idString } }
        viewModel.viewModelScope.launch { ads = viewModel.getAdsFlow().first().map { it.title } }
        viewModel.viewModelScope.launch { words = viewModel.getSearchKeywordsFlow().first() }
        assertEquals(listOf("hot", "0", "1", "2", "3"), awaitMain { tabs })
        assertEquals(listOf("Resale market"), awaitMain { ads })
        // Only the first hot word is checked.
        assertEquals("Blue Dragon", awaitMain { words }.first())
    }

    @Test
    fun aSearchStateCarriesTheKeywordAndTheLastSortChosen() {
        var state: MallViewModel.SearchState? = null
        viewModel.viewModelScope.launch { viewModel.getSearchStateFlow().collect { state = it } }
        // Waiting for a first state makes sure the collector is running before events are
        // dispatched.
        awaitMain { state }
        // getSearchDispatch is called for each event, and the function it returns is invoked with
        // that event.
        viewModel.getSearchDispatch()(MallEvent.SearchEvent("Moon"))
        viewModel.getSearchDispatch()(MallEvent.ResetEvent.SortPrice(1))
        // The wait skips states until both the keyword and the price sort have arrived.
        val sort = awaitMain { state?.takeIf { it.keyword == "Moon" && it.sort is MallEvent.ResetEvent.SortPrice } }.sort
        // SortPrice(1) must sort in ascending order.
        assertFalse((sort as MallEvent.ResetEvent.SortPrice).isDescending)
        // The view model's searchSort must be the same object the state carries, not an equal
        // copy.
        assertTrue(viewModel.searchSort === sort)
    }
}
