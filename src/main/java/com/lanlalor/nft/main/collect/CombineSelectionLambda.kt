/*
 * Builds a UiStatus from the user, a filtered query, a search and a fallback pets filter,
 * preferring a filter stored on the query.
 */
package com.lanlalor.nft.main.collect

import app.account.User
import app.ui.Query.SearchQuery.PetsSearch
import app.ui.Query.TimedQuery.FilteredQuery
import app.ui.Query.TypedQuery.PetsFilter
import app.ui.UiStatus

class CombineSelectionLambda : suspend (User?, FilteredQuery, PetsSearch, PetsFilter) -> UiStatus {

    override suspend fun invoke(
        user: User?,
        filteredQuery: FilteredQuery,
        petsSearch: PetsSearch,
        petsFilter: PetsFilter
    ): UiStatus {
        // A filter set on the query is used once, then cleared
        val filter = filteredQuery.filter
        // Example: if the query holds filter A and petsFilter is B, A is used; a later call with
        // the same query then finds null and uses B.
        val typeQuery: PetsFilter = if (filter != null) filter else petsFilter
        // This writes to the shared query object, so two calls on one query can give different
        // results.
        filteredQuery.filter = null
        // A null user sets isInvalidAccount; refreshId is taken from the query's id.
        return UiStatus(
            query = petsSearch.query,
            filter = typeQuery,
            refreshId = filteredQuery.id,
            isInvalidAccount = user == null
        )
    }
}
