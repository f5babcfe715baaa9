/*
 * Checks ApkDownloadHelper's two version rules: isNewerVersion on version text with or without a
 * word prefix, and isAboveThreshold on whole numbers.
 */
package app.apkupdate

import app.apkupdate.ApkDownloadHelper.isAboveThreshold
import app.apkupdate.ApkDownloadHelper.isNewerVersion
import org.junit.Assert.assertEquals
import org.junit.Test

class ApkVersionRuleTest {
    @Test
    fun aVersionIsNewerOnlyAboveTheAppsOwnWhateverItsPrefixAndLength() {
        val newer = listOf("1.2.11", "v1.3", "Ver 2", "version1.10.0")
        val notNewer = listOf("1.2.10", "V1.2.9", "1.2", "1", "beta")
        // version1.10.0 must count as newer while 1.2 and beta must not, so each part is compared
        // as a number and text with no digits is never newer.
        assertEquals(newer.map { true } + notNewer.map { false }, (newer + notNewer).map { it.isNewerVersion() })
        // The threshold flips between 84 and 85.
        assertEquals(listOf(false, true), listOf(84, 85).map { it.isAboveThreshold() })
    }
}
