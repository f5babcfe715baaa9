/*
 * Builds CollectViewModel instances from an AccountRepository and an ApiService, each taken from
 * its own Provider. The get method looks up both providers and forwards the values to
 * provideInstance. The static create and provideInstance methods let wiring code build a factory
 * or a view model directly.
 */
package app.collect;

import com.lanlalor.nft.main.collect.CollectViewModel;

import account.AccountRepository;

import app.repository.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectViewModelFactory implements Factory<CollectViewModel> {
  public final Provider<AccountRepository> repositoryProvider;

  public final Provider<ApiService> walletProvider;

  public CollectViewModelFactory(Provider<AccountRepository> repositoryProvider,
      Provider<ApiService> walletProvider) {
    this.repositoryProvider = repositoryProvider;
    this.walletProvider = walletProvider;
  }

  @Override
  public CollectViewModel get() {
    // Both providers are asked again on every call, so each get returns a new view model.
    return provideInstance(repositoryProvider.get(), walletProvider.get());
  }

  public static CollectViewModelFactory create(Provider<AccountRepository> repositoryProvider,
      Provider<ApiService> walletProvider) {
    return new CollectViewModelFactory(repositoryProvider, walletProvider);
  }

  public static CollectViewModel provideInstance(AccountRepository repository, ApiService wallet) {
    return new CollectViewModel(repository, wallet);
  }
}
