/*
 * Describes every query the UI can issue as a closed hierarchy. Search variants carry nullable
 * text, timed variants get an id, and typed filters pass a type code and an optional sort code up
 * to their base.
 */
package app.ui

import filter.FilterState

sealed class Query {
	sealed class SearchQuery : Query() {
		data class PropsSearch(val query: String?) : SearchQuery()
		data class PetsSearch(val query: String?) : SearchQuery()
		data class CollectSearch(val query: String?) : SearchQuery()
	}

	/**
	 * The id defaults to the construction time in milliseconds, so instances created in the same
	 * millisecond share it.
	 */
	sealed class TimedQuery(val id: Long = System.currentTimeMillis()) : Query() {
		class RecentQuery : TimedQuery()

		class LatestQuery : TimedQuery()

		class DefaultQuery : TimedQuery()

		class EmptyQuery : TimedQuery()

		class FilteredQuery(var filter: TypedQuery.PetsFilter? = null) : TimedQuery()
	}

	sealed class TypedQuery(val type: Int, val sortType: Int?) : Query() {
		companion object {
			const val SORT_ONE = 1

			const val TYPE_ONE = 1
			const val TYPE_TWO = TYPE_ONE + 1
		}

		/**
		 * The type codes work out as 3 here, 2 for PetsFilter and 1 for CollectFilter, and sortBy
		 * is also passed up as sortType.
		 */
		data class PropsFilter(val sortBy: Int? = SORT_ONE) : TypedQuery(
			TYPE_ONE + 2,
			sortBy,
		)

		data class PetsFilter(
			val sortBy: Int? = SORT_ONE,
			val status: FilterState = FilterState(name = "\u5ba0\u7269\u72b6\u6001"),
			val category: FilterState = FilterState(name = "\u5168\u90e8\u5206\u7c7b"),
			val level: FilterState = FilterState(name = "\u5168\u90e8\u7b49\u7ea7"),
		) : TypedQuery(
			TYPE_ONE + 1,
			sortBy,
		)

		data class CollectFilter(val sortBy: Int? = SORT_ONE) : TypedQuery(
			TYPE_ONE,
			sortBy,
		)
	}
}
