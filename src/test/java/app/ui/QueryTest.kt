/*
 * Checks the Query types and UiStatus defaults. Each TypedQuery filter has a fixed type number and
 * a sort order that has a default but can be overridden. A new PetsFilter selects nothing, and a
 * UiStatus built from it starts as an invalid account with refresh id -1.
 */
package app.ui

import app.ui.Query.TimedQuery.RecentQuery
import app.ui.Query.TypedQuery.CollectFilter
import app.ui.Query.TypedQuery.PetsFilter
import app.ui.Query.TypedQuery.PropsFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class QueryTest {
    @Test
    fun eachFilterKindCarriesItsTypeAndItsSortOrder() {
        // Props, pets and collect filters carry 3, 2 and 1. With no sortBy, PetsFilter uses
        // SORT_ONE, while sortBy = null leaves sortType null.
        assertEquals(listOf(3, 2, 1), listOf(PropsFilter().type, PetsFilter().type, CollectFilter().type))
        assertEquals(Query.TypedQuery.SORT_ONE, PetsFilter().sortType)
        assertEquals(5, PropsFilter(sortBy = 5).sortType)
        assertNull(CollectFilter(sortBy = null).sortType)
    }

    @Test
    fun aNewPetsFilterFiltersNothingAndANewStatusIsSignedOut() {
        val filter = PetsFilter()
        listOf(filter.status, filter.category, filter.level).forEach {
            assertTrue(it.isDefault)
            assertFalse(it.isActive)
            assertNull(it.selectedId)
        }
        val status = UiStatus(filter = filter)
        assertTrue(status.isInvalidAccount)
        assertEquals(-1L, status.refreshId)
    }

    @Test
    fun timedQueriesAreNeverEqualWhileSearchesWithTheSameTextAre() {
        // Two RecentQuery objects made one after the other still differ, while PetsSearch compares
        // by its text.
        assertNotEquals(RecentQuery(), RecentQuery())
        assertEquals(Query.SearchQuery.PetsSearch("cat"), Query.SearchQuery.PetsSearch("cat"))
    }
}
