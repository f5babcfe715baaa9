package app.nft.resell;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point through which {@link ResellRecordListFragment} gets its members injected.
 */
@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ResellRecordListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ResellRecordListFragmentComponent {
  /**
   * Called once from inject(); fills ResellRecordListFragment's injected members, such as
   * appAction.
   */
  void injectResellRecordList(ResellRecordListFragment resellRecordListFragment);
}
