package app.home;

import androidx.lifecycle.ViewModel;

import aj.Binds;
import aj.Module;
import aj.Provides;

import cj.InstallIn;

import com.lanlalor.nft.main.MainViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ej.ActivityRetainedComponent;
import ej.ViewModelComponent;

import hk.IntoMap;
import hk.IntoSet;
import hk.StringKey;

@qj.OriginatingElement(
    topLevelClass = MainViewModel.class)
public final class MainViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    /**
     * The key must equal the string returned by provideViewModelKey; Hilt pairs the key-set entry
     * with this map entry.
     */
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
      // Must match the StringKey above exactly, or the ViewModel is not found by that key.
      return "com.lanlalor.nft.main.MainViewModel";
    }
  }
}
