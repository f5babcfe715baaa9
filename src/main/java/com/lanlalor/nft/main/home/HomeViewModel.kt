/*
 * Home screen state: UI actions go into one shared flow, and each non-silent Refresh, plus one
 * sent on start, reloads the ads, themes and notice. Each of those three is kept as an eagerly
 * started flow in viewModelScope that replays its latest value. Silent refreshes are exposed
 * separately as loading. Featured, calendar and theme pages are fetched on demand, straight from
 * the API service.
 */
package com.lanlalor.nft.main.home

import account.AccountRepository
import home.HomeUiAction
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.FeaturedContent
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.model.ThemeNftContent
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.FeaturedReq
import com.melnorel.dxrepository.data.network.request.ThemeNftContentReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.repository.ApiService
import app.viewmodel.BaseViewModel

@HiltViewModel
class HomeViewModel @Inject constructor(
    accountRepository: AccountRepository,
    apiRepository: ApiService,
) : BaseViewModel(accountRepository, apiRepository) {

    private val adRequest = AdReq("nft_home_top")

    /**
     * Every stream below filters this one flow; with no replay, an action emitted while nothing
     * collects is lost.
     */
    private val actions = MutableSharedFlow<HomeUiAction>()

    // Non-silent refreshes drive the data loads; one is emitted on start.
    private val refreshes = actions
        .filterIsInstance<HomeUiAction.Refresh>()
        .filter { !it.silent }
        .distinctUntilChanged()
        .onStart { emit(HomeUiAction.Refresh()) }

    /**
     * Only silent refreshes reach this flow, and an identical action directly repeated is dropped.
     */
    val loading: Flow<HomeUiAction.Refresh> = actions
        .filterIsInstance<HomeUiAction.Refresh>()
        .filter { it.silent }
        .distinctUntilChanged()

    /**
     * mapLatest cancels an unfinished request when a newer refresh arrives; a missing body or list
     * becomes an empty list.
     */
    val ads: Flow<List<Ad>> = refreshes.mapLatest {
        apiRepository.getAds(adRequest).data?.list ?: emptyList()
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    val themes: Flow<List<Theme>> = refreshes.mapLatest {
        apiRepository.getThemes().data ?: emptyList()
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Emits null whenever the response carries no data.
     */
    val notice: Flow<String?> = refreshes.mapLatest {
        fetchContent("38").data
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Launching lets non-suspending UI callbacks emit, since emit itself suspends.
     */
    val uiAction: (HomeUiAction) -> Unit = { action ->
        viewModelScope.launch { actions.emit(action) }
    }

    /**
     * These fetches are neither cached nor tied to refreshes; callers await each result directly.
     */
    suspend fun fetchFeatured(req: FeaturedReq): ApiPageResp<FeaturedContent> =
        apiRepository.getFeaturedContents(req)

    suspend fun fetchReleaseCalendar(type: String): ApiResp<ReleaseCalendar> =
        apiRepository.getReleaseCalendar(type)

    private suspend fun fetchContent(id: String): ApiResp<String> =
        apiRepository.getPosterUrl(id)

    suspend fun fetchThemeContent(req: ThemeNftContentReq): ApiPageResp<ThemeNftContent> =
        apiRepository.getThemeNftContents(req)

}
