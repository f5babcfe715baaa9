/*
 * Produces the AccountDao by handing an AppDatabase to DatabaseModule. The binding carries no
 * scope, so each get() resolves the database provider and asks the module again.
 */
package app.di;

import app.user.dao.AccountDao;

import com.melnorel.dxrepository.data.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryProvider implements Factory<AccountDao> {
  public final Provider<AppDatabase> databaseProvider;

  public RepositoryProvider(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountDao get() {
    return provideInstance(databaseProvider.get());
  }

  public static AccountDao provideInstance(AppDatabase database) {
    // A null DAO from the module raises an exception here, instead of surfacing later where the
    // DAO is used.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAccountDao(database));
  }

  public static RepositoryProvider create(Provider<AppDatabase> databaseProvider) {
    return new RepositoryProvider(databaseProvider);
  }
}
