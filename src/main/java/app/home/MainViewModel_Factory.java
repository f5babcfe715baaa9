/*
 * Builds MainViewModel for Dagger: get pulls one AccountRepository and one ApiService from the
 * stored providers and passes them to newInstance, which calls the constructor. Nothing is cached,
 * so each get returns a new view model; whether the dependencies are shared depends on the
 * providers' own scoping.
 */
package app.home;

import com.lanlalor.nft.main.MainViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import account.AccountRepository;
import app.repository.ApiService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  public final Provider<AccountRepository> repoProvider;

  public final Provider<ApiService> sessionProvider;

  public MainViewModel_Factory(Provider<AccountRepository> repoProvider,
      Provider<ApiService> sessionProvider) {
    this.repoProvider = repoProvider;
    // Providers are kept, not resolved, so dependencies are fetched lazily at each get.
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(repoProvider.get(), sessionProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AccountRepository> repoProvider,
      Provider<ApiService> sessionProvider) {
    return new MainViewModel_Factory(repoProvider, sessionProvider);
  }

  /**
   * Argument order follows MainViewModel's constructor: AccountRepository first, then ApiService.
   */
  public static MainViewModel newInstance(AccountRepository repo, ApiService session) {
    return new MainViewModel(repo, session);
  }
}
