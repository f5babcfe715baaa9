/*
 * Builds the AppDatabase from the application Context. get() pulls the context from the injected
 * provider and passes it to provideInstance(), which calls DatabaseModule. This factory carries a
 * dependency, so create() makes a new factory on each call instead of sharing one.
 */
package app.di;

import android.content.Context;

import com.melnorel.dxrepository.data.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseProvider implements Factory<AppDatabase> {
  /**
   * Resolved inside get() rather than at construction, so the context is fetched only when a
   * database is requested.
   */
  public final Provider<Context> contextProvider;

  public DatabaseProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(contextProvider.get());
  }

  public static AppDatabase provideInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
  }

  public static DatabaseProvider create(Provider<Context> contextProvider) {
    return new DatabaseProvider(contextProvider);
  }
}
