/*
 * Entry point in the fragment component. HiltFragmentRegister.inject() casts its component to this
 * type and calls injectRegister once per fragment instance.
 */
package app.login;

import com.lanlalor.nft.account.FragmentRegister;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FragmentRegister.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterFragmentInjector {
  void injectRegister(FragmentRegister fragment);
}
