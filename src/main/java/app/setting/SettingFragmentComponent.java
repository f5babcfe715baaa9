/*
 * Exposes an entry point on the Hilt fragment component; HiltSettingFragment.inject casts the
 * component to this type and calls injectSetting on itself.
 */
package app.setting;

import com.lanlalor.nft.setting.SettingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SettingFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingFragmentComponent {
  void injectSetting(SettingFragment fragment);
}
