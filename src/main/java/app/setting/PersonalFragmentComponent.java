/*
 * Exposes an entry point on the Hilt fragment component; HiltPersonalFragment.inject casts the
 * component to this type and calls injectPersonal on itself.
 */
package app.setting;

import com.lanlalor.nft.setting.PersonalFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PersonalFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonalFragmentComponent {
  void injectPersonal(PersonalFragment fragment);
}
