/*
 * Registers MainViewModel with Hilt in two parts: ViewModelBindsModule puts the instance into the
 * string-keyed view-model map of ViewModelComponent, and ViewModelKeyModule adds the same string
 * to the key set held in ActivityRetainedComponent. The outer class is only a holder for both
 * modules.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import com.lanlalor.nft.main.MainViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MainViewModel.class)
public final class MainViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey(
        "com.lanlalor.nft.main.MainViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MainViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the map key above character for character.
      return "com.lanlalor.nft.main.MainViewModel";
    }
  }
}
