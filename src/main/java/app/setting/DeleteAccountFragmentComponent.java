/*
 * Exposes an entry point on the Hilt fragment component; HiltDeleteAccountFragment.inject casts
 * the component to this type and calls injectDeleteAccount on itself.
 */
package app.setting;

import com.lanlalor.nft.setting.DeleteAccountFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeleteAccountFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteAccountFragmentComponent {
  void injectDeleteAccount(DeleteAccountFragment fragment);
}
