/*
 * Registers CollectViewModel with Hilt's view-model lookup in two halves that must agree on one
 * key string, the view model's fully qualified class name. The outer class only groups the two
 * modules and is not a module itself.
 */
package app.collect;

import androidx.lifecycle.ViewModel;

import com.lanlalor.nft.main.collect.CollectViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that let Hilt provide {@link com.lanlalor.nft.main.collect.CollectViewModel}.
 */
@OriginatingElement(
    topLevelClass = CollectViewModel.class
)
public final class CollectViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Adds the view model to the per-ViewModelComponent map that Hilt reads when asked for this
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("com.lanlalor.nft.main.collect.CollectViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    /**
     * Adds the same key to the activity-retained key set, which tells the default factory that
     * Hilt builds this view model. If this string differs from the map key, the lookup will not
     * match.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lanlalor.nft.main.collect.CollectViewModel";
    }
  }
}
