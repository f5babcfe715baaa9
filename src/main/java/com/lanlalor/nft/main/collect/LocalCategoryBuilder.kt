/*
 * Builds the two fixed filter categories, one over the given categories and one over the given
 * statuses, and ignores the incoming default query.
 */
package com.lanlalor.nft.main.collect

import filter.Label
import filter.LabelCategory
import app.ui.Query

class LocalCategoryBuilder constructor(
    private val categories: List<Label>,
    private val statuses: List<Label>
) : suspend (Query.TimedQuery.DefaultQuery) -> List<LabelCategory> {
    override suspend fun invoke(p1: Query.TimedQuery.DefaultQuery): List<LabelCategory> {
        // Each category preselects its list's first label by default and starts with no selection.
        // Both lists must be non-empty, or indexing [0] throws IndexOutOfBoundsException.
        return listOf(
            LabelCategory(
                label = "\u5168\u90e8\u7b49\u7ea7",
                category = categories,
                defSelected = listOf(categories[0]),
                selected = emptyList()
            ),
            LabelCategory(
                label = "\u5ba0\u7269\u72b6\u6001",
                category = statuses,
                defSelected = listOf(statuses[0]),
                selected = emptyList()
            )
        )
    }
}
