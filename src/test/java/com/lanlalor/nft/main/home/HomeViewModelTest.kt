/*
 * Tests HomeViewModel's start-up data and its pull-to-refresh signal against the StandInTest
 * server. The ads, themes and notice flows are each read once from coroutines in viewModelScope
 * and awaited with awaitMain. A collector on loading then records every Refresh it emits while two
 * refresh actions are sent. Only the silent refresh is expected to come out of loading.
 */
package com.lanlalor.nft.main.home

import android.os.Looper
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
import home.HomeUiAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class HomeViewModelTest : StandInTest() {
    private val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    private val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(app))
    private val apiCall = ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor()).apply { token = null }
    private val viewModel = HomeViewModel(
        AccountRepositoryImpl(AccountApi(apiCall), dao, DataScopeModule.provideCoroutineScope()), ApiRepositoryImpl(apiCall)
    )

    @Test
    fun theHomePageLoadsAdsThemesAndNoticeAndOnlyASilentRefreshEndsThePull() {
        var ads: List<String?>? = null
        var themes: List<Int>? = null
        var notice: String? = null
        // Each flow's first value goes into a local that the awaitMain calls below poll for.
        viewModel.viewModelScope.launch { ads = viewModel.ads.first().map { it.title } }
        viewModel.viewModelScope.launch { themes = viewModel.themes.first().map { it.type } }
        viewModel.viewModelScope.launch { notice = viewModel.notice.first() }
        assertEquals(listOf("Blue Dragon is here", "Help centre"), awaitMain { ads })
        assertEquals(listOf(1, 2, 3), awaitMain { themes })
        // Only the start of the notice text is checked.
        assertTrue(awaitMain { notice }.startsWith("Collectibles carry risk"))

        val loads = mutableListOf<HomeUiAction.Refresh>()
        viewModel.viewModelScope.launch { viewModel.loading.collect { loads += it } }
        // Idling the looper lets the loading collector start before the actions are sent.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.uiAction(HomeUiAction.Refresh())
        viewModel.uiAction(HomeUiAction.Refresh(silent = true))
        // singleOrNull stays null while loading has emitted no items or more than one. The wait
        // therefore passes only when exactly one Refresh has arrived, and that one must be silent.
        assertTrue(awaitMain { loads.singleOrNull() }.silent)
    }
}
