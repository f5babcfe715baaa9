/*
 * Builds the app's single Room database, file nft.db, from the application context. The AccountDao
 * provider is unscoped, so each injection calls accountDao() again, but always on that one
 * singleton database.
 */
package app.di

import android.content.Context
import androidx.room.Room
import app.user.dao.AccountDao
import com.melnorel.dxrepository.data.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "nft.db").build()

    @Provides
    fun provideAccountDao(database: AppDatabase): AccountDao = database.accountDao()
}
