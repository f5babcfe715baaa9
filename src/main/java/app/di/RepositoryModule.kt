/*
 * Binds four interfaces to their implementations for app-wide injection. Each @Binds only aliases
 * a type: the implementation needs its own injectable constructor, and any sharing comes from that
 * class's scope.
 */
package app.di

import account.AccountRepository
import account.AccountRepositoryImpl
import app.repository.ApiRepositoryImpl
import app.repository.ApiService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import game.GameApi
import game.LongMaoRepository
import repository.AppRepositories
import repository.RepositoryProvider

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    abstract fun bindAccountRepository(repository: AccountRepositoryImpl): AccountRepository

    @Binds
    abstract fun bindApiRepository(repository: ApiRepositoryImpl): ApiService

    @Binds
    abstract fun bindLongMaoRepository(repository: LongMaoRepository): GameApi

    @Binds
    abstract fun bindRepositoryProvider(repositories: AppRepositories): RepositoryProvider
}
