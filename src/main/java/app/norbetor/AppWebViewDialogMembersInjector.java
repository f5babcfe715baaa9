/*
 * Field injector for BaseWebFragment. injectMembers() takes one AppAction from the provider and
 * writes it into the instance through the static injectAppAction(), which can also be called on
 * its own.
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

public final class AppWebViewDialogMembersInjector implements MembersInjector<BaseWebFragment> {

    public final Provider<AppAction> provider;

    public AppWebViewDialogMembersInjector(Provider<AppAction> provider) {
        this.provider = provider;
    }

    public static MembersInjector<BaseWebFragment> create(Provider<AppAction> provider) {
        return new AppWebViewDialogMembersInjector(provider);
    }

    @Override
    public void injectMembers(BaseWebFragment instance) {
        // The provider is asked at injection time, so each injected instance gets whatever the
        // provider returns at that moment.
        injectAppAction(instance, provider.get());
    }

    @InjectedFieldSignature("com.lanlalor.nft.web.AppWebViewDialog.appAction")
    public static void injectAppAction(BaseWebFragment instance, AppAction appAction) {
        // A direct field write, so appAction has to stay reachable from this package.
        instance.appAction = appAction;
    }

}
