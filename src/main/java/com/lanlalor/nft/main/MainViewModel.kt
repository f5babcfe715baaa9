/*
 * Holds the main screen's state, built around refresh actions and the current user. UI actions go
 * through uiActionHandler into a shared flow. Refresh actions from that flow, combined with the
 * current-user flow, drive the loading of the personal-center config and the market info. The tab
 * list is rebuilt from the current user alone. The LiveData methods each launch a request and
 * return a fresh LiveData that is set when the request finishes.
 */
package com.lanlalor.nft.main

import account.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Gift
import com.melnorel.dxrepository.data.model.MarketInfo
import com.melnorel.dxrepository.data.model.PersonalCenterConfig
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import dagger.hilt.android.lifecycle.HiltViewModel
import app.home.HomeTab
import app.home.RefreshAction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repository.ApiService
import app.account.User
import app.viewmodel.BaseViewModel

@HiltViewModel
class MainViewModel @Inject constructor(
    accountRepository: AccountRepository,
    apiRepository: ApiService
) : BaseViewModel(accountRepository, apiRepository) {
    private val _collectStatus = MutableLiveData<Boolean>()
    private val _ad = MutableLiveData<ApiPageResp<Ad>>()
    private val _topTitle = MutableLiveData<List<String>>()
    private val _gift = MutableLiveData<ApiResp<Gift>>()

    val gift: LiveData<ApiResp<Gift>>
        get() = _gift

    /**
     * Every action from uiActionHandler passes through here. With no replay, an action emitted
     * while nothing collects is dropped.
     */
    private val actionStateFlow = MutableSharedFlow<RefreshAction>()

    val uiState: Flow<RefreshAction.Empty> =
        actionStateFlow
            .filterIsInstance()

    val uiActionHandler: (RefreshAction) -> Unit = { action ->
        viewModelScope.launch { actionStateFlow.emit(action) }
    }

    /**
     * onStart seeds one Refresh so both loads run at startup without any UI action. Consecutive
     * equal Refresh values are dropped.
     */
    private val refresh: Flow<RefreshAction.Refresh> = actionStateFlow
        .filterIsInstance<RefreshAction.Refresh>()
        .distinctUntilChanged()
        .onStart { emit(RefreshAction.Refresh()) }

    /**
     * mapLatest cancels a request still in flight when the user or a refresh changes. Eagerly
     * sharing with replay 1 starts loading at construction and hands the last config to late
     * collectors.
     */
    val personalCenterConfig: Flow<PersonalCenterConfig> =
        getCurrentUserFlow().combine(refresh) { user, action -> user to action }
            .mapLatest {
                // A null user (logged out) uses the settings endpoint; a logged-in user uses the
                // config endpoint.
                if (it.first == null) {
                    apiRepository.getPersonalCenterSettings().data
                } else {
                    apiRepository.getPersonalCenterConfig().data
                }
            }
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val marketInfo: Flow<MarketInfo?> =
        refresh.combine(getCurrentUserFlow()) { action, user -> action to user }
            .mapLatest {
                // A logged-out user yields null without any network call.
                if (it.second == null) {
                    null
                } else {
                    apiRepository.getMarketInfo().data
                }
            }
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * The logged-out tab list is the initial value, so collectors see four tabs until the user
     * flow emits.
     */
    val userBadges: Flow<List<HomeTab>> =
        getCurrentUserFlow()
            .mapLatest { if (it == null) buildUserBadges() else buildUserBadges(it) }
            .stateIn(viewModelScope, SharingStarted.Lazily, buildUserBadges())

    /**
     * Each call returns a new LiveData, set to true only after the ads response has been stored.
     */
    fun refreshCollect(): LiveData<Boolean> {
        val status = MutableLiveData<Boolean>()
        viewModelScope.launch {
            _topTitle.value = listOf("我的藏品")
            val ad = apiRepository.getAds(AdReq("nft_collection_top"))
            _ad.value = ad
            _collectStatus.value = true
            status.value = true
        }

        return status
    }

    /**
     * Only clears the stored session, inside a coroutine.
     */
    fun updateUserInfo() {
        viewModelScope.launch {
            accountRepository.clearSession()
        }
    }

    /**
     * 根据用户是否登录构建TAG列表
     */
    private fun buildUserBadges(user: User? = null): List<HomeTab> {
        // Logged-out users get four tabs; logged-in users also get MallTabItem, which is placed
        // second.
        if (user == null) {
            return listOf(
                HomeTab.HomeTabItem(),
                HomeTab.SquareTabItem(),
                HomeTab.CollectTabItem(),
                HomeTab.UserTabItem()
            )
        }
        return listOf(
            HomeTab.HomeTabItem(),
            HomeTab.MallTabItem(),
            HomeTab.SquareTabItem(),
            HomeTab.CollectTabItem(),
            HomeTab.UserTabItem()
        )
    }

    fun checkReceivedGift(): LiveData<Boolean> {
        val status = MutableLiveData<Boolean>()

        viewModelScope.launch {
            val result = apiRepository.getGift()
            _gift.value = result
            // Null data counts as not receivable, so the result is false.
            status.value = result.data?.canReceive == true
        }

        return status
    }
}
