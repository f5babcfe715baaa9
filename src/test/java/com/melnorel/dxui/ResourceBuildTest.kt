package com.melnorel.dxui

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceBuildTest {
    @Test
    fun givenIdsResolveInTheCompiledTable() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("app_name", context.resources.getResourceEntryName(com.lanlalor.nft.R.string.app_name))
    }
}
