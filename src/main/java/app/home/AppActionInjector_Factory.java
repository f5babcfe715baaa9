/*
 * Injects the fragment's appAction field: injectMembers asks the provider for an AppAction on
 * every call and hands it to the static injectAppAction, which writes the field directly. create
 * only wraps the provider; the fragment must already exist, since nothing here constructs it.
 */
package app.home;

import dagger.MembersInjector;

import com.lanlalor.nft.main.MainFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.action.AppAction;

@DaggerGenerated
@QualifierMetadata
public final class AppActionInjector_Factory implements MembersInjector<MainFragment> {
  public final Provider<AppAction> appActionProvider;

  public AppActionInjector_Factory(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectAppAction(instance, appActionProvider.get());
  }

  public static MembersInjector<MainFragment> create(
      Provider<AppAction> appActionProvider) {
    return new AppActionInjector_Factory(appActionProvider);
  }

  @InjectedFieldSignature("com.lanlalor.nft.main.MainFragment.appAction")
  public static void injectAppAction(MainFragment instance, AppAction appAction) {
    // Plain field write with no null check.
    instance.appAction = appAction;
  }
}
