/*
 * Sets FragmentRegister's appAction field from a Dagger provider. The create method builds the
 * injector. Each injectMembers call takes a value from the provider and passes it to the static
 * injectAppAction, which writes the field directly.
 */
package app.login;

import app.action.AppAction;

import com.lanlalor.nft.account.FragmentRegister;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentRegisterMembersInjector implements MembersInjector<FragmentRegister> {
  public final Provider<AppAction> appActionProvider;

  public FragmentRegisterMembersInjector(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  public static MembersInjector<FragmentRegister> create(Provider<AppAction> appActionProvider) {
    return new FragmentRegisterMembersInjector(appActionProvider);
  }

  @Override
  public void injectMembers(FragmentRegister instance) {
    // Asking the provider on each call means sharing of AppAction is decided by the provider's
    // scope, not by this class.
    injectAppAction(instance, appActionProvider.get());
  }

  /**
   * Because it assigns the field from another package, appAction must stay public and non-final in
   * FragmentRegister.
   */
  @InjectedFieldSignature("com.lanlalor.nft.account.FragmentRegister.appAction")
  public static void injectAppAction(FragmentRegister instance, AppAction appAction) {
    instance.appAction = appAction;
  }
}
