/*
 * Exposes an entry point on the Hilt fragment component; HiltFragment.inject casts that component
 * to this type and calls injectCollect on itself.
 */
package app.collect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CollectFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectFragmentComponent {
  void injectCollect(CollectFragment fragment);
}
