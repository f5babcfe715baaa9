/*
 * Hands out the AuthInterceptor value in the app-wide Hilt component, so every injection site gets
 * that one instance.
 */
package app.di

import app.network.AuthInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApiCallModule {
    @Provides
    @Singleton
    fun provideAuthInterceptor(): AuthInterceptor = AuthInterceptor
}
