/*
 * Dagger members injector for the home fragment. It holds a provider of AppAction, and
 * injectMembers takes one instance from it and writes it into the fragment's appAction field.
 */
package home;

import app.action.AppAction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  public final Provider<AppAction> appActionProvider;

  public HomeFragmentMembersInjector(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<AppAction> appActionProvider) {
    return new HomeFragmentMembersInjector(appActionProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one AppAction
    // depends on how that provider is scoped.
    injectAppAction(instance, appActionProvider.get());
  }

  @InjectedFieldSignature("home.HomeFragment.appAction")
  public static void injectAppAction(HomeFragment instance, AppAction appAction) {
    instance.appAction = appAction;
  }
}
