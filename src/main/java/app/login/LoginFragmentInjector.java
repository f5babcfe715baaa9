/*
 * Entry point installed in the fragment component. HiltFragmentLoginMobile casts its component to
 * this type to inject a FragmentLoginMobile once per instance.
 */
package app.login;

import com.lanlalor.nft.account.FragmentLoginMobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FragmentLoginMobile.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginFragmentInjector {
  void injectLoginMobile(FragmentLoginMobile fragment);
}
