package app.home;

import cj.InstallIn;

import com.lanlalor.nft.main.MainFragment;

import ej.FragmentComponent;

/**
 * Entry point through which {@link MainFragment} gets its members injected.
 */
@InstallIn(FragmentComponent.class)
@qj.OriginatingElement(
    topLevelClass = MainFragment.class)
@sj.GeneratedEntryPoint
public interface MainFragmentComponent {
  /**
   * Called once from inject(); fills MainFragment's injected members, such as appAction.
   */
  void injectMainFragment(MainFragment mainFragment);
}
