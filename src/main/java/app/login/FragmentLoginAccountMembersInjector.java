/*
 * Sets FragmentLoginAccount's appAction field from a Dagger provider. The create method wraps the
 * provider in an injector. injectMembers asks the provider for a value on every call and writes it
 * through the static injectAppAction, so each fragment gets whatever the provider returns at that
 * moment.
 */
package app.login;

import app.action.AppAction;

import com.lanlalor.nft.account.FragmentLoginAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentLoginAccountMembersInjector implements MembersInjector<FragmentLoginAccount> {
  public final Provider<AppAction> appActionProvider;

  public FragmentLoginAccountMembersInjector(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  public static MembersInjector<FragmentLoginAccount> create(Provider<AppAction> appActionProvider) {
    return new FragmentLoginAccountMembersInjector(appActionProvider);
  }

  @Override
  public void injectMembers(FragmentLoginAccount instance) {
    // Calling get inside injectMembers, not once in the constructor, leaves sharing of AppAction
    // to the provider's own scope.
    injectAppAction(instance, appActionProvider.get());
  }

  /**
   * Writes the field directly from another package, so appAction must stay public and non-final in
   * FragmentLoginAccount.
   */
  @InjectedFieldSignature("com.lanlalor.nft.account.FragmentLoginAccount.appAction")
  public static void injectAppAction(FragmentLoginAccount instance, AppAction appAction) {
    instance.appAction = appAction;
  }
}
