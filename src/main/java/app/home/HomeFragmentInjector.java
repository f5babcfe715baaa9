/*
 * Entry point on the fragment component for HomeFragment. A component cast to this interface can
 * call injectHome to fill that fragment's injected members.
 */
package app.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import home.HomeFragment;

@OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentInjector {
  void injectHome(HomeFragment homeFragment);
}
