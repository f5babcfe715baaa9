/*
 * Field injector for BaseWebView. injectMembers() resolves one AppAction from the provider and
 * stores it through the static injectAppAction(), which callers can also use with a value they
 * already hold.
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

public final class BaseWebViewMembersInjector implements MembersInjector<BaseWebView> {

    public final Provider<AppAction> provider;

    public BaseWebViewMembersInjector(Provider<AppAction> provider) {
        this.provider = provider;
    }

    public static MembersInjector<BaseWebView> create(Provider<AppAction> provider) {
        return new BaseWebViewMembersInjector(provider);
    }

    @Override
    public void injectMembers(BaseWebView instance) {
        // A fresh provider lookup per injected view, not one value shared by every view.
        injectAppAction(instance, provider.get());
    }

    @InjectedFieldSignature("com.lanlalor.nft.web.BaseWebView.appAction")
    public static void injectAppAction(BaseWebView instance, AppAction appAction) {
        // Writes the field directly, so it must not be made private.
        instance.appAction = appAction;
    }

}
