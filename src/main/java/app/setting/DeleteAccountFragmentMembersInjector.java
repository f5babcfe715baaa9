/*
 * Fills the appAction field of DeleteAccountFragment. injectMembers takes a fresh value from the
 * provider and passes it to the static injectAppAction, which wiring code can also call with a
 * value it already holds.
 */
package app.setting;

import app.action.AppAction;

import com.lanlalor.nft.setting.DeleteAccountFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountFragmentMembersInjector implements MembersInjector<DeleteAccountFragment> {
  public final Provider<AppAction> appActionProvider;

  public DeleteAccountFragmentMembersInjector(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  public static MembersInjector<DeleteAccountFragment> create(Provider<AppAction> appActionProvider) {
    return new DeleteAccountFragmentMembersInjector(appActionProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    injectAppAction(instance, appActionProvider.get());
  }

  @InjectedFieldSignature("com.lanlalor.nft.setting.DeleteAccountFragment.appAction")
  public static void injectAppAction(DeleteAccountFragment instance, AppAction appAction) {
    // DeleteAccountFragment lives in another package, so appAction has to be public for this
    // direct field write to compile.
    instance.appAction = appAction;
  }
}
