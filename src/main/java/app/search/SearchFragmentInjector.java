/*
 * Declares the call through which a fragment component, installed in Hilt's FragmentComponent,
 * injects members into a CategoryFilterDialog.
 */
package app.search;

import categoryfilter.CategoryFilterDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CategoryFilterDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFragmentInjector {
  void injectCategoryFilter(CategoryFilterDialog fragment);
}
