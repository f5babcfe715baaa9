/*
 * Entry point in the fragment component. HiltMallFragment.inject() casts its component to this
 * type to fill MallFragment's members once per instance.
 */
package app.market;

import app.mall.web.MallFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MallFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketFragmentInjector {
  void injectMall(MallFragment mallFragment);
}
