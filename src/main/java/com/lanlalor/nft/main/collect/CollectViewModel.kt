/*
 * Turns UI actions into three UiStatus state flows, one each for the collect, pets and props
 * filters, plus a flow of filter-label categories. It also offers direct API calls for paging and
 * for cancelling a collection. Every Query given to uiActions enters one shared flow, from which
 * timed queries, searches and typed filters are split out. Each split stream gets an onStart
 * default, so every combine can emit before the first action arrives. Label categories join fixed
 * level and status lists with a category list fetched from getCategoryTree.
 */
package com.lanlalor.nft.main.collect

import account.AccountRepository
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
    accountRepository: AccountRepository,
    apiRepository: ApiService,
) : BaseViewModel(accountRepository, apiRepository) {

    /**
     * One request object is reused by every getCategories call, so each category fetch sends the
     * same typeId.
     */
    private val categoryReq = CategoryReq(typeId = 8)

    val filteredQueries: Flow<Query.TimedQuery.FilteredQuery>

    /**
     * Shared in viewModelScope and starting from an empty CollectFilter; upstream work stops 5
     * seconds after the last collector leaves, so a short gap in collection does not restart the
     * queries.
     */
    val defaultFlow: Flow<UiStatus>

    val searchFlow: Flow<UiStatus>

    val typeFlow: Flow<UiStatus>

    val recentQueries: Flow<Query.TimedQuery.RecentQuery>

    val remoteLabels: Flow<LabelCategory>

    val categoryLabels: Flow<List<LabelCategory>>

    val uiActions: (Query) -> Unit

    init {
        // Every action from the UI passes through this flow
        val actionStateFlow = MutableSharedFlow<Query>()
        // Every timed stream below derives from this one, so a timed query equal to the one just
        // before it is dropped for all of them at once.
        val timedQueries = SpecialFlowOne(actionStateFlow)
            .distinctUntilChanged()

        filteredQueries = timedQueries
            .filterIsInstance<Query.TimedQuery.FilteredQuery>()
            .distinctUntilChanged()

        recentQueries = timedQueries.filterIsInstance()

        // The result is treated as a flow of LatestQuery. Because the shared flow keeps no replay,
        // these onStart seeds are the only values combine sees before the UI sends anything.
        val listingQueries = (ResultFilterFlow(timedQueries) as Flow<Query.TimedQuery.LatestQuery>)
            .distinctUntilChanged()
            .onStart(CollectRefreshFlow())
        val collectFilters = (FilterIsInstanceFlow(actionStateFlow) as Flow<Query.TypedQuery.CollectFilter>)
            .distinctUntilChanged()
            .onStart(CollectFilterFlow2())

        // combine waits for one value from every source, which the onStart defaults provide.
        defaultFlow = combine(
            getCurrentUserFlow(),
            listingQueries,
            collectFilters,
            SecondCombineReference(),
        )
            .mapLatest(CollectStateCombiner())
            .distinctUntilChanged()
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = UiStatus(filter = Query.TypedQuery.CollectFilter()),
            )

        // Only timedQueries deduplicates here, so a FilteredQuery equal to the last one still passes
        // after another timed query comes between them and refreshes the state.
        val petsQueries = filteredQueries
            .onStart(PetsRefreshFlow())
        val petsSearches = (CollectFilterFlow(actionStateFlow) as Flow<Query.SearchQuery.PetsSearch>)
            .distinctUntilChanged()
            .onStart(PetsSearchContinuation())
        val petsFilters = (ItemFilterFlow(actionStateFlow) as Flow<Query.TypedQuery.PetsFilter>)
            .distinctUntilChanged()
            .onStart(PetsFilterFlow())

        // Unlike the other two states, no mapLatest or distinctUntilChanged follows
        // CombineSelectionLambda, so each upstream change reaches stateIn; the StateFlow still
        // drops a result equal to its current value.
        searchFlow = combine(getCurrentUserFlow(), petsQueries, petsSearches, petsFilters, CombineSelectionLambda())
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = UiStatus(filter = Query.TypedQuery.PetsFilter()),
            )

        // Same as petsQueries: a repeated EmptyQuery re-emits once a different timed query has
        // come between them.
        val propsQueries = (EventFilterFlow(timedQueries) as Flow<Query.TimedQuery.EmptyQuery>)
            .onStart(PropsRefreshContinuation())
        val propsFilters = (StatusFilterFlow(actionStateFlow) as Flow<Query.TypedQuery.PropsFilter>)
            .distinctUntilChanged()
            .onStart(PropsFilterContinuation())

        // mapLatest cancels a TripleCollectLambda run that is still in progress when a newer user,
        // query or filter combination arrives.
        typeFlow = combine(getCurrentUserFlow(), propsQueries, propsFilters, CollectCombineReference())
            .mapLatest(TripleCollectLambda())
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = UiStatus(filter = Query.TypedQuery.PropsFilter()),
            )

        // Level choices for the local filter; the first entry carries only a name and stands for
        // all levels.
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

        // LocalCategoryBuilder receives both fixed lists and yields the list of local categories
        // that categoryLabels extends.
        val selfLabels = (SpecialFlowTen(timedQueries) as Flow<Query.TimedQuery.DefaultQuery>)
            .distinctUntilChanged()
            .onStart(LocalCategoryFlow())
            .mapLatest(LocalCategoryBuilder(levelLabels, statusLabels))

        // This flow is cold, so each collector, including categoryLabels, runs its own category
        // request.
        remoteLabels = (SpecialFlowEleven(timedQueries) as Flow<Query.TimedQuery.DefaultQuery>)
            .distinctUntilChanged()
            .onStart(CollectFetchFlow())
            .mapLatest { getRemoteLabelCategory() }

        // Pair allows the destructuring below. The remote category is always added after the local
        // ones, so with two local categories it sits at index 2.
        categoryLabels = combine(selfLabels, remoteLabels, ::Pair)
            .mapLatest { (selfCategories, remoteCategory) ->
                val categories = selfCategories.toMutableList()
                categories.add(remoteCategory)
                categories
            }

        // Each action runs in its own coroutine in viewModelScope, so callers never suspend; the
        // coroutine is cancelled together with the view model.
        uiActions = { uiAction ->
            viewModelScope.launch(block = EmitCollectionLambda(actionStateFlow, uiAction))
        }
    }

    /**
     * Passes the request straight to the API service with no caching or state update.
     */
    suspend fun fetchPage(req: NftOuterReq): ApiPageResp<CollectionOuterProduct> =
        apiRepository.getOuterCollectionProducts(req)

    private suspend fun getRemoteLabelCategory(): LabelCategory {
        val labels = getCategories().map {
            Label(
                it.idValue,
                it.nameText
            )
        }
        // labels is never empty because getCategories always inserts its all-categories entry at
        // index 0, so labels[0] is that entry and is the default selection. A tree of three
        // categories yields four labels.
        return LabelCategory("全部分类", labels, listOf(labels[0]), emptyList())
    }

    /**
     * The LiveData is returned empty at once; the launched block receives it, this view model and
     * sid, and callers observe it for the result.
     */
    fun removeCollection(sid: String): LiveData<ApiResp<Void>> {
        val result = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch(block = CancelCollectSellSuspend(result, this, sid))
        return result
    }

    /**
     * Same pattern as removeCollection, but for the hint shown before cancelling.
     */
    fun fetchCancelHint(sid: String): LiveData<ApiResp<CancelCollectHint>> {
        val result = MutableLiveData<ApiResp<CancelCollectHint>>()
        viewModelScope.launch(block = CancelCollectHintSuspend(result, this, sid))
        return result
    }

    private suspend fun getCategories(): List<TreeCategory> {
        // A null data field becomes an empty list, so the method then returns only the
        // all-categories entry.
        val categories = apiRepository.getCategoryTree(categoryReq).data.orEmpty().toMutableList()
        // Inserting at index 0 keeps the all-categories entry ahead of every fetched category.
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
