/*
 * Declares the call through which a fragment component, installed in Hilt's FragmentComponent,
 * injects members into an OrderDetailFragment.
 */
package app.order;

import com.lanlalor.nft.order.detail.OrderDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OrderDetailFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderFragmentInjector {
  void injectOrderDetail(OrderDetailFragment orderDetailFragment);
}
