/*
 * Entry point in the fragment component through which BaseHiltFragment injects an
 * OrderListFragment.
 */
package order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = OrderListFragment.class
)
@GeneratedEntryPoint
public interface FragmentInjector {
    void injectOrderList(OrderListFragment orderListFragment);
}
