/*
 * Declares the call through which a fragment component, installed in Hilt's FragmentComponent,
 * injects members into a CollectPageFragment.
 */
package app.wallet;

import com.lanlalor.nft.main.collect.page.CollectPageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CollectPageFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletFragmentInjector {
  void injectCollectPage(CollectPageFragment fragment);
}
