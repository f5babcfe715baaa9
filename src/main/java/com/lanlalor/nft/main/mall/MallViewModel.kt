/*
 * A view model for a mall screen that turns two private event streams into flows the UI collects
 * and runs single API calls whose results come back as LiveData. Refresh events drive the
 * category, ad and hot-word lists and the refresh sort, while search events feed one combined
 * search state. The UI gets the two dispatch lambdas, and each lambda records a sort first and
 * then emits into its own stream. Each LiveData method returns a new holder at once and fills it
 * when its coroutine finishes.
 */
package com.lanlalor.nft.main.mall

import account.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.MallSells
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.NftCreateBeforeInfo
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.TreeCategory
import com.melnorel.dxrepository.data.model.UnPayOrder
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.MallSellsReq
import com.melnorel.dxrepository.data.network.request.NftMallListReq
import com.melnorel.dxrepository.data.network.request.NftOrderReq
import com.melnorel.dxrepository.data.network.request.RealIdentityReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.dialog.IdCardInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import oss.uploadImage
import app.repository.ApiService
import repository.RepositoryProvider
import javax.inject.Inject

@HiltViewModel
class MallViewModel @Inject constructor(
    accountRepository: AccountRepository,
    apiRepository: ApiService
) :
    BaseViewModel(accountRepository, apiRepository) {
    /**
     * Lets the view model be built by hand from a provider instead of through Hilt injection.
     */
    constructor(dataManager: RepositoryProvider) : this(dataManager.getAccountRepository(), dataManager.getApiRepository())

    /**
     * The same request object is reused for every category reload.
     */
    private val categoryReq: CategoryReq = CategoryReq(businessCode = 8)

    internal val adReq: AdReq = AdReq("nft_market")

    /**
     * Holds the last sort sent to the refresh stream, so any later collector of refreshSortFlow
     * starts from it through onStart.
     */
    var refreshSort: MallEvent.ResetEvent = MallEvent.ResetEvent.SortSales()

    /**
     * Like refreshSort, but for the search stream; combine reads it through onStart as the
     * starting sort.
     */
    var searchSort: MallEvent.ResetEvent = MallEvent.ResetEvent.SortSales()

    private val categories: Flow<List<TreeCategory>>

    private val ads: Flow<List<Ad>>

    private val searchKeywords: Flow<List<String>>

    private val refreshSortFlow: Flow<MallEvent.ResetEvent>

    private val searchStateFlow: StateFlow<SearchState>

    private val refreshDispatch: (MallEvent) -> Unit

    private val searchDispatch: (MallEvent) -> Unit

    init {
        // It has no replay or buffer, so an event emitted while nothing collects the derived flows
        // is dropped.
        val refreshEvents = MutableSharedFlow<MallEvent>()
        // The flow is cold, so categories, ads and searchKeywords each collect it on their own,
        // and onStart gives each of them an initial load.
        val refresh = refreshEvents
            .filterIsInstance<MallEvent.RefreshEvent>()
            .distinctUntilChanged()
            .onStart { emit(MallEvent.RefreshEvent()) }

        // mapLatest cancels a load still running when a newer refresh arrives, and shareIn with
        // replay 1 starts on the first subscriber and hands the last list to later ones.
        categories = refresh
            .mapLatest { getCategories() }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

        // A response with no data or no list gives an empty ad list.
        ads = refresh
            .mapLatest { apiRepository.getAds(adReq).data?.list ?: emptyList() }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

        searchKeywords = refresh
            .mapLatest { apiRepository.getHotSearchWords().data ?: emptyList() }
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

        // This flow is not shared, so each collector begins with the current refreshSort, and
        // onEach keeps that field in step with the events that pass.
        refreshSortFlow = refreshEvents
            .filterIsInstance<MallEvent.ResetEvent>()
            .distinctUntilChanged()
            .onEach { refreshSort = it }
            .onStart { emit(refreshSort) }

        // Search events use their own stream, so refresh dispatches never reach the search state
        // and search dispatches never reach the refresh flows.
        val searchEvents = MutableSharedFlow<MallEvent>()
        // Refresh, query and sort are merged into one search state
        searchStateFlow =
            combine(
                searchEvents
                    .filterIsInstance<MallEvent.RefreshEvent>()
                    .distinctUntilChanged()
                    .onStart { emit(MallEvent.RefreshEvent()) },
                searchEvents
                    .filterIsInstance<MallEvent.SearchEvent>()
                    .distinctUntilChanged()
                    .onStart { emit(MallEvent.SearchEvent(null)) },
                searchEvents
                    .filterIsInstance<MallEvent.ResetEvent>()
                    .distinctUntilChanged()
                    .onEach { searchSort = it }
                    .onStart { emit(searchSort) },
                ::Triple
            ).map { (refreshEvent, search, sort) ->
                SearchState(search.keyword, sort, refreshEvent.time)
            }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                SearchState(null, MallEvent.ResetEvent.SortSales(), 0L)
            )

        // The sort is stored before the launch, so it survives even when no collector receives the
        // emitted event. emit suspends, which is why it runs in a coroutine.
        refreshDispatch = { action ->
            if (action is MallEvent.ResetEvent) {
                this.refreshSort = action
            }
            viewModelScope.launch {
                refreshEvents.emit(action)
            }
        }

        // This mirrors refreshDispatch, but for searchSort and the search stream.
        searchDispatch = { action ->
            if (action is MallEvent.ResetEvent) {
                this.searchSort = action
            }
            viewModelScope.launch {
                searchEvents.emit(action)
            }
        }
    }

    /**
     * If the server returns [A, B], the result is [tab -2, tab 0, A, B]. A null or empty response
     * returns an empty list with no extra tabs.
     */
    private suspend fun getCategories(): List<TreeCategory> {
        val categories = (apiRepository.getCategoryTree(categoryReq).data ?: emptyList()).toMutableList()
        // Prepend the "hot" and "all" tabs when any category exists
        if (categories.isNotEmpty()) {
            categories.add(0, TreeCategory(-2L, "热门"))
            categories.add(1, TreeCategory(0L, "全部"))
        }
        return categories.toList()
    }

    /**
     * Sets value directly instead of posting, because the viewModelScope coroutine resumes on the
     * main thread. Each call returns a new LiveData.
     */
    fun getUnPayOrder(valueId: String, businessCode: Int = 8): LiveData<ApiResp<UnPayOrder>> {
        val result = MutableLiveData<ApiResp<UnPayOrder>>()
        viewModelScope.launch {
            apiRepository.getUnPayOrder(businessCode, valueId).also {
                result.value = it
            }
        }
        return result
    }

    /**
     * Gets an upload certificate first. On failure it posts a new response that carries only the
     * server message. On success it uploads each photo that is present, sends null for a missing
     * one, and posts the submit response.
     */
    fun reportRealIdentity(idCardInfo: IdCardInfo): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            val resp = apiRepository.getOssAuth()
            if (resp.isSuccess().not()) {
                result.postValue(ApiResp<Void>().apply { message = resp.message })
            } else {
                resp.data?.certificate?.let {
                    result.postValue(
                        apiRepository.submitRealIdentity(
                            RealIdentityReq(
                                idCardInfo.name,
                                idCardInfo.idNum,
                                idCardInfo.faceUri?.let { file -> uploadImage(Utils.getApp(), file, it) },
                                idCardInfo.backUri?.let { file ->
                                    uploadImage(Utils.getApp(), file, it)
                                }
                            )
                        )
                    )
                }
            }
        }
        return result
    }

    /**
     * Posts the order-creation response to a new LiveData once the call returns.
     */
    fun createOrder(orderReq: NftOrderReq): LiveData<ApiResp<PayOrder>> {
        val result = MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            apiRepository.createNftOrder(orderReq).also {
                result.postValue(it)
            }
        }
        return result
    }

    /**
     * Clears the stored session in a coroutine and gives nothing back to the caller.
     */
    fun updateUserInfo() {
        viewModelScope.launch {
            accountRepository.clearSession()
        }
    }

    /**
     * Posts whether real-name verification is done, wrapped in the API response.
     */
    fun verifyRealIdentity(): LiveData<ApiResp<Boolean>> {
        val result = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            apiRepository.isRealIdentityVerified().also {
                result.postValue(it)
            }
        }
        return result
    }

    /**
     * Posts the paid status that the server returns for this order.
     */
    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> {
        val result = MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            apiRepository.checkOrderPaid(orderId).also {
                result.postValue(it)
            }
        }
        return result
    }

    /**
     * Fetches the pre-order info for the same request that createOrder would send.
     */
    fun createOrderBefore(orderReq: NftOrderReq): LiveData<ApiResp<NftCreateBeforeInfo>> {
        val result = MutableLiveData<ApiResp<NftCreateBeforeInfo>>()
        viewModelScope.launch {
            apiRepository.getNftCreateInfo(orderReq).also {
                result.postValue(it)
            }
        }
        return result
    }

    /**
     * Returns the same lambda on every call, and its events reach the search state only while
     * getSearchStateFlow is being collected.
     */
    fun getSearchDispatch(): (MallEvent) -> Unit {
        return searchDispatch
    }

    fun getRefreshDispatch(): (MallEvent) -> Unit {
        return refreshDispatch
    }

    /**
     * Posts one page of sales records for the request.
     */
    fun getMallSells(req: MallSellsReq): LiveData<ApiPageResp<MallSells>> {
        val result = MutableLiveData<ApiPageResp<MallSells>>()
        viewModelScope.launch {
            result.postValue(apiRepository.getMallSells(req))
        }
        return result
    }

    /**
     * Runs in the caller's coroutine, so the caller controls cancellation and threading.
     */
    suspend fun getNftMallList(req: NftMallListReq): ApiPageResp<NFTProduct> {
       return  apiRepository.getNftMallList(req)

    }

    /**
     * Returns the shared instance, so all collectors see the same cached list.
     */
    fun getCategoriesFlow() = categories

    fun getSearchStateFlow() = searchStateFlow

    fun getRefreshSortFlow() = refreshSortFlow

    fun getAdsFlow() = ads

    fun getSearchKeywordsFlow() = searchKeywords

    fun getProductDetail(id: String): LiveData<ApiResp<NFTProduct>> {
        val result = MutableLiveData<ApiResp<NFTProduct>>()
        viewModelScope.launch {
            apiRepository.getNftProductInfo(id).also {
                result.postValue(it)
            }
        }
        return result
    }

    /**
     * refreshId is the time of the latest RefreshEvent, so a forced refresh with the same keyword
     * and sort still gives a new state.
     */
    data class SearchState(
        val keyword: String?,
        val sort: MallEvent.ResetEvent,
        val refreshId: Long
    )

    /**
     * The streams route these events by type with filterIsInstance.
     */
    sealed class MallEvent {
        /**
         * Being a data class, two RefreshEvents are equal only if isForce and time match; the
         * millisecond time lets each new Refresh pass distinctUntilChanged, but two built in the
         * same millisecond are treated as one.
         */
        data class RefreshEvent(
            val isForce: Boolean = true,
            val time: Long = System.currentTimeMillis()
        ) : MallEvent()

        /**
         * As a data class, searching the same keyword twice in a row is dropped by
         * distinctUntilChanged.
         */
        data class SearchEvent(
            val keyword: String?,
        ) : MallEvent()

        /**
         * The sort classes are not data classes, so two instances are never equal and every
         * dispatched sort passes distinctUntilChanged, even when its values repeat.
         */
        sealed class ResetEvent : MallEvent() {
            /**
             * When isDescending is not given, it is true for value 2 and false for any other value.
             */
            class SortSales(
                val value: Int = 2,
                val isDescending: Boolean = value == 2,
            ) : ResetEvent()

            /**
             * Same defaults as SortSales: descending only when value is 2.
             */
            class SortPrice(
                val value: Int = 2,
                val isDescending: Boolean = value == 2,
            ) : ResetEvent()

            /**
             * Same defaults as SortSales, and like the others it compares by identity.
             */
            class SortNew(
                val value: Int = 2,
                val isDescending: Boolean = value == 2,
            ) : ResetEvent()
        }
    }
}
