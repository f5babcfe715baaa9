/*
 * Stores a handful of on/off flags in a Preferences DataStore named "douxiang" and exposes them
 * through the NftDetailStore interface. Each observe method maps the store's data flow to one
 * boolean key, filling in a default when the key has never been written. Each set or make method
 * writes that key through an atomic edit. Writes reach observers because every edit makes the data
 * flow emit fresh preferences. The class is a Hilt singleton, so one instance owns the store.
 */
package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class PrefsRepository @Inject constructor(
    @ApplicationContext private val context: Context,
) : NftDetailStore {

    /**
     * The delegate opens the store lazily on first access and keeps it in this instance, so every
     * method here shares one store.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "douxiang")

    override fun observeNftDetailDeclare(): Flow<Boolean> {
        // An unwritten key reads as true, so the declaration starts out open until set to false.
        return context.dataStore.data.map { it[booleanPreferencesKey(NFT_DETAIL_DECLARE)] ?: true }
    }

    override suspend fun setNftDetailDeclare(isOpen: Boolean) {
        context.dataStore.edit { it[booleanPreferencesKey(NFT_DETAIL_DECLARE)] = isOpen }
    }

    /**
     * Writes false so that observeFirstLaunch, which defaults to true, flips once; nothing in this
     * class sets it back.
     */
    override suspend fun makeFirstLaunched() {
        context.dataStore.edit { it[booleanPreferencesKey(FIRST_LAUNCH)] = false }
    }

    override suspend fun makeBoxAgreementAgree() {
        context.dataStore.edit { it[booleanPreferencesKey(AGREE_BOX_AGREEMENT)] = true }
    }

    override fun observeBoxAgreementAgreed(): Flow<Boolean> {
        return context.dataStore.data.map { it[booleanPreferencesKey(AGREE_BOX_AGREEMENT)] ?: false }
    }

    override fun observeFirstLaunch(): Flow<Boolean> {
        return context.dataStore.data.map { it[booleanPreferencesKey(FIRST_LAUNCH)] ?: true }
    }

    override suspend fun makeBoxProductGuideShowed() {
        context.dataStore.edit { it[booleanPreferencesKey(SHOW_BOX_PRODUCT_GUIDE)] = true }
    }

    override fun observeBoxProductGuideShowed(): Flow<Boolean> {
        return context.dataStore.data.map { it[booleanPreferencesKey(SHOW_BOX_PRODUCT_GUIDE)] ?: false }
    }

    override suspend fun setRecommendSw(isOpen: Boolean) {
        context.dataStore.edit { it[booleanPreferencesKey(OPEN_RECOMMEND_SW)] = isOpen }
    }

    override fun observeRecommendSw(): Flow<Boolean> {
        return context.dataStore.data.map { it[booleanPreferencesKey(OPEN_RECOMMEND_SW)] ?: true }
    }

    /**
     * These strings are the keys saved on disk; renaming one leaves earlier values unread, and its
     * observer falls back to its default.
     */
    companion object {
        private const val OPEN_RECOMMEND_SW = "open_recommend_sw"
        private const val FIRST_LAUNCH = "first_launch"
        private const val AGREE_BOX_AGREEMENT = "agree_box_agreement"
        private const val NFT_DETAIL_DECLARE = "open_nft_detail_declare"
        private const val SHOW_BOX_PRODUCT_GUIDE = "show_box_product_guide"
    }
}
