package app.nft.resell;

import cj.InstallIn;

import ej.FragmentComponent;

/**
 * Entry point through which {@link ResellRecordListFragment} gets its members injected.
 */
@InstallIn(FragmentComponent.class)
@qj.OriginatingElement(
    topLevelClass = ResellRecordListFragment.class)
@sj.GeneratedEntryPoint
public interface ResellRecordListFragmentComponent {
  /**
   * Called once from inject(); fills ResellRecordListFragment's injected members, such as
   * appAction.
   */
  void injectResellRecordListFragment(ResellRecordListFragment resellRecordListFragment);
}
