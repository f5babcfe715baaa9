/*
 * Satisfies every ApiRespHandler request with ApiRespHandlerImp; the binding adds no scope, so
 * instance sharing follows that class.
 */
package app.di

import app.apicall.ApiRespHandler
import app.apicall.ApiRespHandlerImp
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {
    @Binds
    abstract fun bindApiRespHandler(handler: ApiRespHandlerImp): ApiRespHandler
}
