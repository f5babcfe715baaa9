/*
 * Entry point in the fragment component whose single method fills the injected members of a
 * CaptchaDialog, the class named as its originating element.
 */
package app.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CaptchaDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyCodeFragmentInjector {
  void injectCaptcha(CaptchaDialog fragment);
}
