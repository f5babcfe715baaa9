/*
 * Sets FragmentLoginMobile's appAction field from a Dagger provider. The create method wraps the
 * provider. injectMembers fetches a fresh value from it on each call and hands it to the static
 * injectAppAction, which assigns the field.
 */
package app.login;

import app.action.AppAction;

import com.lanlalor.nft.account.FragmentLoginMobile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FragmentLoginMobileMembersInjector implements MembersInjector<FragmentLoginMobile> {
  public final Provider<AppAction> appActionProvider;

  public FragmentLoginMobileMembersInjector(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  public static MembersInjector<FragmentLoginMobile> create(Provider<AppAction> appActionProvider) {
    return new FragmentLoginMobileMembersInjector(appActionProvider);
  }

  @Override
  public void injectMembers(FragmentLoginMobile instance) {
    // The provider is queried per injection, so whether fragments share one AppAction depends on
    // how that provider is scoped.
    injectAppAction(instance, appActionProvider.get());
  }

  /**
   * Direct field assignment from this package requires appAction to remain public and non-final in
   * FragmentLoginMobile.
   */
  @InjectedFieldSignature("com.lanlalor.nft.account.FragmentLoginMobile.appAction")
  public static void injectAppAction(FragmentLoginMobile instance, AppAction appAction) {
    instance.appAction = appAction;
  }
}
