/*
 * Registers MallViewModel for Hilt view-model creation through two modules. One, in the view-model
 * component, binds it into the string-keyed view-model map. The other, in the activity-retained
 * component, adds its class name to the key set.
 */
package app.mine;

import androidx.lifecycle.ViewModel;

import com.lanlalor.nft.main.mall.MallViewModel;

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

@OriginatingElement(topLevelClass = MallViewModel.class)
public final class MineViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.lanlalor.nft.main.mall.MallViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MallViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the @StringKey above exactly, so that the key set and the map name the same
      // view model.
      return "com.lanlalor.nft.main.mall.MallViewModel";
    }
  }
}
