package com.lanlalor.nft.main.collect

import app.account.User
import app.ui.Query.TimedQuery.EmptyQuery
import app.ui.Query.TypedQuery.PropsFilter
import app.ui.UiStatus

class TripleCollectLambda : suspend (Triple<User?, EmptyQuery, PropsFilter>) -> UiStatus {

    override suspend fun invoke(triple: Triple<User?, EmptyQuery, PropsFilter>): UiStatus {
        val user: User? = triple.first
        val emptyQuery: EmptyQuery = triple.second
        val propsFilter: PropsFilter = triple.third
        // query is not passed, so UiStatus uses its default; a null user marks the account
        // invalid.
        return UiStatus(
            filter = propsFilter,
            refreshId = emptyQuery.id,
            isInvalidAccount = user == null
        )
    }
}
