/*
 * Entry point installed in the fragment component whose single method fills the injected members
 * of a ReleaseCalendarFragment, the class named as its originating element.
 */
package app.notice;

import app.release.ReleaseCalendarFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReleaseCalendarFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoticeFragmentInjector {
  void injectReleaseCalendar(ReleaseCalendarFragment fragment);
}
