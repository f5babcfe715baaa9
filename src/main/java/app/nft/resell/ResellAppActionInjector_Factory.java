/*
 * Member injector for ResellRecordListFragment: each injectMembers call fetches an AppAction from
 * the provider and assigns it through the static injectAppAction. create just wraps the provider;
 * it injects an existing instance and creates none.
 */
package app.nft.resell;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.action.AppAction;

@DaggerGenerated
@QualifierMetadata
public final class ResellAppActionInjector_Factory implements MembersInjector<ResellRecordListFragment> {
  public final Provider<AppAction> appActionProvider;

  public ResellAppActionInjector_Factory(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  @Override
  public void injectMembers(ResellRecordListFragment instance) {
    injectAppAction(instance, appActionProvider.get());
  }

  public static MembersInjector<ResellRecordListFragment> create(
      Provider<AppAction> appActionProvider) {
    return new ResellAppActionInjector_Factory(appActionProvider);
  }

  @InjectedFieldSignature("com.lanlalor.nft.resell.ResellRecordListFragment.appAction")
  public static void injectAppAction(ResellRecordListFragment instance, AppAction appAction) {
    // Direct assignment to the appAction field, overwriting any earlier value; no null check.
    instance.appAction = appAction;
  }
}
