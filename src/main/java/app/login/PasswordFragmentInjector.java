/*
 * Entry point in the fragment component. HiltFragmentLoginAccount.inject() casts its component to
 * this type and calls injectLoginAccount once per fragment instance.
 */
package app.login;

import com.lanlalor.nft.account.FragmentLoginAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FragmentLoginAccount.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordFragmentInjector {
  void injectLoginAccount(FragmentLoginAccount fragment);
}
