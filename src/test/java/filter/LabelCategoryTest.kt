/*
 * Checks how LabelCategory.resetFilter turns a pending label selection into the filter state it
 * reports. The first label stands for no filter, and any other label gives an active filter
 * carrying that label's id and name.
 */
package filter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LabelCategoryTest {
    private val all = Label(0, "all")
    private val rare = Label(7, "rare")

    @Test
    fun pendingSelectionBecomesTheActiveFilter() {
        val category = LabelCategory("level", listOf(all, rare))
        category.selected = listOf(rare)
        val state = category.resetFilter()
        // The label id 7 comes back both as a Long and as the string held in selectedId.
        assertEquals(7L, state.id)
        assertEquals("7", state.selectedId)
        assertEquals("rare", state.name)
        assertTrue(state.isActive)
        assertFalse(state.isDefault)
        // the selection was committed: a second call keeps it
        assertEquals("7", category.resetFilter().selectedId)
    }

    @Test
    fun resetPicksTheFirstLabelWhichMeansNoFilter() {
        val category = LabelCategory("level", listOf(all, rare), defSelected = listOf(rare))
        // With isReset the defSelected value is passed over and the first label is taken, so no id
        // is set and the name falls back to the category's own.
        val state = category.resetFilter(isReset = true)
        assertNull(state.selectedId)
        assertEquals("level", state.name)
        assertTrue(state.isDefault)
        assertFalse(state.isActive)
    }
}
