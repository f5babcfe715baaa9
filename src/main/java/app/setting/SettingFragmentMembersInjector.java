/*
 * Fills the appAction field of SettingFragment. injectMembers takes a fresh value from the
 * provider and passes it to the static injectAppAction, which wiring code can also call with a
 * value it already holds.
 */
package app.setting;

import app.action.AppAction;

import com.lanlalor.nft.setting.SettingFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
  public final Provider<AppAction> appActionProvider;

  public SettingFragmentMembersInjector(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  public static MembersInjector<SettingFragment> create(Provider<AppAction> appActionProvider) {
    return new SettingFragmentMembersInjector(appActionProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectAppAction(instance, appActionProvider.get());
  }

  @InjectedFieldSignature("com.lanlalor.nft.setting.SettingFragment.appAction")
  public static void injectAppAction(SettingFragment instance, AppAction appAction) {
    // SettingFragment lives in another package, so appAction has to be public for this direct
    // field write to compile.
    instance.appAction = appAction;
  }
}
