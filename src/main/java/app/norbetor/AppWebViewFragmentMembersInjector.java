/*
 * Sets the appAction field on LegacyWebFragment instances. create() wraps an AppAction provider,
 * and each injectMembers() call resolves it once and passes the value to the static setter.
 */
package app.norbetor;

import app.action.AppAction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated

@QualifierMetadata

public final class AppWebViewFragmentMembersInjector implements MembersInjector<LegacyWebFragment> {

    public final Provider<AppAction> provider;

    public AppWebViewFragmentMembersInjector(Provider<AppAction> provider) {
        this.provider = provider;
    }

    public static MembersInjector<LegacyWebFragment> create(Provider<AppAction> provider) {
        return new AppWebViewFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(LegacyWebFragment instance) {
        // Provider.get() runs here and not when the injector is built, so the AppAction is
        // resolved only when a fragment is injected.
        injectAppAction(instance, provider.get());
    }

    @InjectedFieldSignature("com.lanlalor.nft.web.AppWebViewFragment.appAction")
    public static void injectAppAction(LegacyWebFragment instance, AppAction appAction) {
        // Plain assignment; the field must remain non-private for this package to reach it.
        instance.appAction = appAction;
    }

}
