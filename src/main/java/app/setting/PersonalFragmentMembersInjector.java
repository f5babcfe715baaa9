/*
 * Fills the appAction field of PersonalFragment. injectMembers takes a fresh value from the
 * provider and passes it to the static injectAppAction, which wiring code can also call with a
 * value it already holds.
 */
package app.setting;

import app.action.AppAction;

import com.lanlalor.nft.setting.PersonalFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PersonalFragmentMembersInjector implements MembersInjector<PersonalFragment> {
  public final Provider<AppAction> appActionProvider;

  public PersonalFragmentMembersInjector(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  public static MembersInjector<PersonalFragment> create(Provider<AppAction> appActionProvider) {
    return new PersonalFragmentMembersInjector(appActionProvider);
  }

  @Override
  public void injectMembers(PersonalFragment instance) {
    injectAppAction(instance, appActionProvider.get());
  }

  @InjectedFieldSignature("com.lanlalor.nft.setting.PersonalFragment.appAction")
  public static void injectAppAction(PersonalFragment instance, AppAction appAction) {
    // PersonalFragment lives in another package, so appAction has to be public for this direct
    // field write to compile.
    instance.appAction = appAction;
  }
}
