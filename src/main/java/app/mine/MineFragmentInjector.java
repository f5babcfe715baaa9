/*
 * Entry point in the fragment component whose single method performs member injection for
 * UserFragment, its originating element.
 */
package app.mine;

import app.user.UserFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UserFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineFragmentInjector {
  void injectUser(UserFragment fragment);
}
