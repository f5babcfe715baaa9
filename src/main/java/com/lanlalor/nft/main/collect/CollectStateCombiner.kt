/*
 * Merges the current user, the latest refresh query and the collect filter into one UI status for
 * the collect screen.
 */
package com.lanlalor.nft.main.collect

import app.account.User
import app.ui.Query
import app.ui.UiStatus

class CollectStateCombiner : suspend (Triple<User?, Query.TimedQuery.LatestQuery, Query.TypedQuery.CollectFilter>) -> UiStatus
{
    override suspend fun invoke(p1: Triple<User?, Query.TimedQuery.LatestQuery, Query.TypedQuery.CollectFilter>): UiStatus {
        val user = p1.component1()
        val latestQuery = p1.component2()
        val filter = p1.component3()
        // A null user marks the account invalid, and refreshId copies the latest query's id.
        return UiStatus(
            filter = filter,
            refreshId = latestQuery.id,
            isInvalidAccount = user == null
        )
    }
}
