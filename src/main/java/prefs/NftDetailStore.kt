/*
 * Declares the stored on/off settings and one-time flags. Each has a suspend setter or marker, and
 * a Flow that emits its value so callers can react to changes.
 */
package prefs

import kotlinx.coroutines.flow.Flow

/** The app's stored switches and one-time flags. */
interface NftDetailStore {
    fun observeNftDetailDeclare(): Flow<Boolean>
    suspend fun setNftDetailDeclare(isOpen: Boolean)
    suspend fun makeFirstLaunched()
    suspend fun makeBoxAgreementAgree()
    fun observeBoxAgreementAgreed(): Flow<Boolean>
    fun observeFirstLaunch(): Flow<Boolean>
    suspend fun makeBoxProductGuideShowed()
    fun observeBoxProductGuideShowed(): Flow<Boolean>
    suspend fun setRecommendSw(isOpen: Boolean)
    fun observeRecommendSw(): Flow<Boolean>
}
