/*
 * Fills AppActivity's appAction field from a Provider. Each injectMembers call asks the provider
 * for an AppAction and writes it through the static injectAppAction. Because that method assigns
 * the field directly from another package, the field must be public.
 */
package app.base;

import app.action.AppAction;

import com.lanlalor.nft.AppActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivityInjector_Factory implements MembersInjector<AppActivity> {
  public final Provider<AppAction> appActionProvider;

  public ActivityInjector_Factory(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // Whether get returns a new or a shared AppAction is decided by the provider.
    injectAppAction(instance, appActionProvider.get());
  }

  public static MembersInjector<AppActivity> create(Provider<AppAction> appActionProvider) {
    return new ActivityInjector_Factory(appActionProvider);
  }

  @InjectedFieldSignature("com.lanlalor.nft.AppActivity.appAction")
  public static void injectAppAction(AppActivity instance, AppAction appAction) {
    instance.appAction = appAction;
  }
}
