/*
 * Sets an OrderDetailFragment's appAction field from a Provider of AppAction. The constructor or
 * create keeps the provider. injectMembers reads one value from it and hands it to the static
 * injectAppAction, which writes the field directly and can also be called on its own.
 */
package app.order;

import app.action.AppAction;

import com.lanlalor.nft.order.detail.OrderDetailFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderDetailFragmentMembersInjector implements MembersInjector<OrderDetailFragment> {
  public final Provider<AppAction> appActionProvider;

  public OrderDetailFragmentMembersInjector(Provider<AppAction> appActionProvider) {
    this.appActionProvider = appActionProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(Provider<AppAction> appActionProvider) {
    return new OrderDetailFragmentMembersInjector(appActionProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // get() runs on every injectMembers call, so each injection asks the provider again instead of
    // reusing an earlier value.
    injectAppAction(instance, appActionProvider.get());
  }

  @InjectedFieldSignature("com.lanlalor.nft.order.detail.OrderDetailFragment.appAction")
  public static void injectAppAction(OrderDetailFragment instance, AppAction appAction) {
    instance.appAction = appAction;
  }
}
