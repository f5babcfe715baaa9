/*
 * Holds the latest APK file, or null, for any collector to read.
 */
package app.apkupdate

import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow

object ApkFileFlowHolder {
    /**
     * With a replay of 1, a new collector receives the last emitted value at once.
     */
    val fileFlow = MutableSharedFlow<File?>(replay = 1)
}
