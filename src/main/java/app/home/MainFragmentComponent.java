package app.home;

import dagger.hilt.InstallIn;

import com.lanlalor.nft.main.MainFragment;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point through which {@link MainFragment} gets its members injected.
 */
@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MainFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MainFragmentComponent {
  /**
   * Called once from inject(); fills MainFragment's injected members, such as appAction.
   */
  void injectMainFragment(MainFragment mainFragment);
}
