/*
 * Packs a user, a latest query and a collect filter into one Triple, in the shape a three-argument
 * suspend combine transform takes.
 */
package com.lanlalor.nft.main.collect

import app.account.User
import app.ui.Query.TimedQuery.LatestQuery
import app.ui.Query.TypedQuery.CollectFilter

/** Reference to the [Triple] constructor. */
class SecondCombineReference :
    suspend (User?, LatestQuery, CollectFilter) -> Triple<User?, LatestQuery, CollectFilter> {

    override suspend fun invoke(
        user: User?,
        latestQuery: LatestQuery,
        collectFilter: CollectFilter
    ): Triple<User?, LatestQuery, CollectFilter> {
        // Values pass through unchanged and in argument order, so a null user stays null in first.
        return Triple(user, latestQuery, collectFilter)
    }
}
