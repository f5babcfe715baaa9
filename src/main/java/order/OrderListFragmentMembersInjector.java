/*
 * Field injector for OrderListFragment. injectMembers() resolves one AppAction from the provider
 * and writes it through the static injectAppAction(), which can also take a value supplied
 * directly.
 */
package order;

import app.action.AppAction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderListFragmentMembersInjector implements MembersInjector<OrderListFragment> {
  public final Provider<AppAction> appActionProvider;

  public OrderListFragmentMembersInjector(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  public static MembersInjector<OrderListFragment> create(Provider<AppAction> appActionProvider) {
    return new OrderListFragmentMembersInjector(appActionProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // The provider is asked on each injection rather than once when the injector is built.
    injectAppAction(instance, appActionProvider.get());
  }

  @InjectedFieldSignature("com.lanlalor.nft.order.OrderListFragment.appAction")
  public static void injectAppAction(OrderListFragment instance, AppAction appAction) {
    // Direct assignment, so the appAction field must stay reachable from this package.
    instance.appAction = appAction;
  }
}
