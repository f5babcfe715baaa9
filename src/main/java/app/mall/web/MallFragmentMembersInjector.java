/*
 * Dagger members injector for MallFragment. It holds a provider of AppAction, and injectMembers
 * asks that provider for an instance and writes it into the fragment's appAction field.
 */
package app.mall.web;

import app.action.AppAction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MallFragmentMembersInjector implements MembersInjector<MallFragment> {
  public final Provider<AppAction> appActionProvider;

  public MallFragmentMembersInjector(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  public static MembersInjector<MallFragment> create(Provider<AppAction> appActionProvider) {
    return new MallFragmentMembersInjector(appActionProvider);
  }

  @Override
  public void injectMembers(MallFragment instance) {
    // get() runs on every injectMembers call. Whether fragments share one AppAction therefore
    // depends on the provider's scope.
    injectAppAction(instance, appActionProvider.get());
  }

  @InjectedFieldSignature("app.mall.web.MallFragment.appAction")
  public static void injectAppAction(MallFragment instance, AppAction appAction) {
    instance.appAction = appAction;
  }
}
