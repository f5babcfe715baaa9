/*
 * Creates WebViewModel instances through its constructor. get() resolves the three providers and
 * passes their values to provideInstance(). The binding is unscoped, so every call builds a new
 * view model; create() builds the factory from its providers.
 */
package app.norbetor;

import account.AccountRepository;

import app.repository.ApiService;

import com.lanlalor.nft.web.WebViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import prefs.NftDetailStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewModelFactory implements Factory<WebViewModel> {
    /**
     * Each provider is resolved on every get(), so the factory holds no dependency values between
     * calls.
     */
    public final Provider<AccountRepository> repositoryProvider;

    public final Provider<ApiService> localSourceProvider;

    public final Provider<NftDetailStore> settingsProvider;

    public WebViewModelFactory(Provider<AccountRepository> repositoryProvider, Provider<ApiService> localSourceProvider, Provider<NftDetailStore> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localSourceProvider = localSourceProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public WebViewModel get() {
        // Values are passed by position, so the provider order must match the WebViewModel
        // constructor: AccountRepository, ApiService, NftDetailStore.
        return provideInstance(repositoryProvider.get(), localSourceProvider.get(), settingsProvider.get());
    }

    public static WebViewModel provideInstance(AccountRepository repository, ApiService local, NftDetailStore setting) {
        // Returns a new object on each call; nothing is cached here.
        return new WebViewModel(repository, local, setting);
    }

    public static WebViewModelFactory create(Provider<AccountRepository> repositoryProvider, Provider<ApiService> localSourceProvider, Provider<NftDetailStore> settingsProvider) {
        return new WebViewModelFactory(repositoryProvider, localSourceProvider, settingsProvider);
    }
}
