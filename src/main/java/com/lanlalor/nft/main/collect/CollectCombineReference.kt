/*
 * Packs a user, an empty query and a props filter into one Triple, in the shape a three-argument
 * suspend combine transform takes.
 */
package com.lanlalor.nft.main.collect

import app.account.User
import app.ui.Query.TimedQuery.EmptyQuery
import app.ui.Query.TypedQuery.PropsFilter

/** Reference to the [Triple] constructor. */
class CollectCombineReference :
    suspend (User?, EmptyQuery, PropsFilter) -> Triple<User?, EmptyQuery, PropsFilter> {

    override suspend fun invoke(
        user: User?,
        emptyQuery: EmptyQuery,
        propsFilter: PropsFilter
    ): Triple<User?, EmptyQuery, PropsFilter> {
        // Values pass through unchanged and in argument order, so a null user stays null in first.
        return Triple(user, emptyQuery, propsFilter)
    }
}
