/*
 * Sets a UserFragment's appAction field from a Provider of AppAction. The constructor or create
 * stores the provider. injectMembers passes one value read from it to the static injectAppAction,
 * which writes the field directly and can be called on its own.
 */
package app.user;

import app.action.AppAction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserFragmentMembersInjector implements MembersInjector<UserFragment> {
  public final Provider<AppAction> appActionProvider;

  public UserFragmentMembersInjector(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  public static MembersInjector<UserFragment> create(Provider<AppAction> appActionProvider) {
    return new UserFragmentMembersInjector(appActionProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    injectAppAction(instance, appActionProvider.get());
  }

  @InjectedFieldSignature("app.user.UserFragment.appAction")
  public static void injectAppAction(UserFragment instance, AppAction appAction) {
    instance.appAction = appAction;
  }
}
