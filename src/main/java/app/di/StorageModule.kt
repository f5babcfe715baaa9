/*
 * Satisfies NftDetailStore with PrefsRepository; the binding adds no scope of its own, so sharing
 * depends on PrefsRepository.
 */
package app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import prefs.NftDetailStore
import prefs.PrefsRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class StorageModule {
    @Binds
    abstract fun bindNftDetailStore(repository: PrefsRepository): NftDetailStore
}
