package com.lanlalor.nft.main.collect

import account.AccountApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.data.model.CancelCollectHint
import com.melnorel.dxrepository.data.model.CollectionOuterProduct
import com.melnorel.dxrepository.data.model.TreeCategory
import com.melnorel.dxrepository.data.network.request.CategoryReq
import com.melnorel.dxrepository.data.network.request.NftOuterReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import dagger.hilt.android.lifecycle.HiltViewModel
import filter.Label
import filter.LabelCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repository.ApiService
import app.ui.Query
import app.ui.UiStatus
import app.viewmodel.BaseViewModel

@HiltViewModel
class CollectViewModel @Inject constructor(
    accountRepository: AccountApi,
    apiRepository: ApiService,
) : BaseViewModel(accountRepository, apiRepository) {

    private val categoryReq = CategoryReq(typeId = 8)

    val filteredQueries: Flow<Query.TimedQuery.FilteredQuery>

    val listingUiState: Flow<UiStatus>

    val collectUiState: Flow<UiStatus>

    val propsUiState: Flow<UiStatus>

    val remoteLabels: Flow<LabelCategory>

    val labelList: Flow<List<LabelCategory>>

    val uiActionHandler: (Query) -> Unit

    init {
        // Every action from the UI passes through this flow
        val actionStateFlow = MutableSharedFlow<Query>()
        // The shared flow has no replay, so actions emitted while nothing collects are dropped;
        // the onStart defaults below supply each stream's first value instead.
        val timedQueries = actionStateFlow
            .filterIsInstance<Query.TimedQuery>()
            .distinctUntilChanged()

        filteredQueries = timedQueries
            .filterIsInstance<Query.TimedQuery.FilteredQuery>()
            .distinctUntilChanged()

        val listingQueries = timedQueries
            .filterIsInstance<Query.TimedQuery.ListingQuery>()
            .distinctUntilChanged()
            .onStart { emit(Query.TimedQuery.ListingQuery()) }
        val collectFilters = actionStateFlow
            .filterIsInstance<Query.TypedQuery.CollectFilter>()
            .distinctUntilChanged()
            .onStart { emit(Query.TypedQuery.CollectFilter()) }
        val categoryFilters = actionStateFlow
            .filterIsInstance<Query.TypedQuery.CategoryFilter>()
            .distinctUntilChanged()
            .onStart { emit(Query.TypedQuery.CategoryFilter()) }

        // combine waits for one value from every source, which the onStart defaults provide; the
        // query and category values are ignored and only trigger a new state.
        listingUiState = combine(
            currentUser(),
            listingQueries,
            collectFilters,
            categoryFilters,
        ) { user, _, filter, _ ->
            UiStatus(
                result = user,
                pageType = filter,
            )
        }
            .distinctUntilChanged()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = UiStatus(pageType = Query.TypedQuery.CollectFilter()),
            )

        // Only timedQueries deduplicates here, so a PetsQuery equal to the last one still passes
        // after another timed query comes between them and refreshes the state.
        val petsQueries = timedQueries
            .filterIsInstance<Query.TimedQuery.PetsQuery>()
            .onStart { emit(Query.TimedQuery.PetsQuery()) }
        val petsFilters = actionStateFlow
            .filterIsInstance<Query.TypedQuery.PetsFilter>()
            .distinctUntilChanged()
            .onStart { emit(Query.TypedQuery.PetsFilter()) }

        collectUiState = combine(currentUser(), petsQueries, petsFilters, ::Triple)
            .mapLatest { (user, _, filter) ->
                UiStatus(
                    result = user,
                    pageType = filter,
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = UiStatus(pageType = Query.TypedQuery.PetsFilter()),
            )

        // Same as petsQueries: a repeated PropsQuery re-emits once a different timed query has
        // come between them.
        val propsQueries = timedQueries
            .filterIsInstance<Query.TimedQuery.PropsQuery>()
            .onStart { emit(Query.TimedQuery.PropsQuery()) }
        val propsFilters = actionStateFlow
            .filterIsInstance<Query.TypedQuery.PropsFilter>()
            .distinctUntilChanged()
            .onStart { emit(Query.TypedQuery.PropsFilter()) }

        propsUiState = combine(currentUser(), propsQueries, propsFilters, ::Triple)
            .mapLatest { (user, _, filter) ->
                UiStatus(
                    result = user,
                    pageType = filter,
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = UiStatus(pageType = Query.TypedQuery.PropsFilter()),
            )

        // The first entry has no id and stands for "all"; it is the default selection below.
        val levelLabels = listOf(
            Label(name = "全部等级"),
            Label(1, "UR"),
            Label(2, "SSR"),
            Label(3, "SR"),
            Label(5, "R"),
            Label(6, "N"),
        )
        val statusLabels = listOf(
            Label(name = "全部状态"),
            Label(98, "闲置中"),
            Label(99, "孵化中"),
            Label(3, "售卖中"),
            Label(4, "交易中"),
        )

        val selfLabels = timedQueries
            .filterIsInstance<Query.TimedQuery.LabelQuery>()
            .distinctUntilChanged()
            .onStart { emit(Query.TimedQuery.LabelQuery()) }
            .mapLatest {
                // Each category starts with only its first "all" label selected.
                listOf(
                    LabelCategory(levelLabels[0].name, levelLabels, listOf(levelLabels[0]), emptyList()),
                    LabelCategory(statusLabels[0].name, statusLabels, listOf(statusLabels[0]), emptyList()),
                )
            }

        // This flow is cold, so each collector, including labelList, runs its own category
        // request.
        remoteLabels = timedQueries
            .filterIsInstance<Query.TimedQuery.LabelQuery>()
            .distinctUntilChanged()
            .onStart { emit(Query.TimedQuery.LabelQuery()) }
            .mapLatest { getRemoteLabelCategory() }

        // Local categories come first and the remote category is always last.
        labelList = combine(selfLabels, remoteLabels, ::Pair)
            .mapLatest { (selfCategories, remoteCategory) ->
                val categories = selfCategories.toMutableList()
                categories.add(remoteCategory)
                categories
            }

        // emit suspends, so each action is sent from a coroutine in viewModelScope.
        uiActionHandler = { uiAction ->
            viewModelScope.launch { actionStateFlow.emit(uiAction) }
        }
    }

    suspend fun getOuterCollectionProducts(req: NftOuterReq): ApiPageResp<CollectionOuterProduct> =
        apiRepository.getOuterCollectionProducts(req)

    private suspend fun getRemoteLabelCategory(): LabelCategory {
        val labels = getCategories().map {
            Label(
                it.id,
                it.name
            )
        }
        // labels[0] always exists because getCategories inserts the "全部分类" entry first, even when
        // the server returns no categories.
        return LabelCategory("全部分类", labels, listOf(labels[0]), emptyList())
    }

    /**
     * Returns at once; observers get one value only when the request completes.
     */
    fun cancelCollect(sid: String): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            result.value = apiRepository.cancelCollect(sid)
        }
        return result
    }

    fun cancelCollectHint(sid: String): LiveData<ApiResp<CancelCollectHint>> {
        val result = MutableLiveData<ApiResp<CancelCollectHint>>()
        viewModelScope.launch {
            result.value = apiRepository.cancelCollectHint(sid)
        }
        return result
    }

    private suspend fun getCategories(): List<TreeCategory> {
        // A null data field becomes an empty list, so the result holds at least the synthetic
        // "all" entry.
        val categories = apiRepository.getCategoryTree(categoryReq).data.orEmpty().toMutableList()
        categories.add(
            0,
            TreeCategory(
                id = 0,
                name = "全部分类",
            )
        )
        return categories.toList()
    }

}
