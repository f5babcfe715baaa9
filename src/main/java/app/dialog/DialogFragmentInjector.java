/*
 * Entry point on the fragment component for SetPasswordDialog. A component cast to this interface
 * can call injectSetPassword to fill that dialog's injected members.
 */
package app.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SetPasswordDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogFragmentInjector {
  void injectSetPassword(SetPasswordDialog fragment);
}
