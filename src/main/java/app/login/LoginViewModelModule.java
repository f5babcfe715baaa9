/*
 * Registers AccountViewModel with Hilt's view-model lookup in two parts. The binding module,
 * installed in the view-model component, puts it into the string-keyed view-model map. The key
 * module, installed in the activity-retained component, adds its class name to the key set.
 */
package app.login;

import androidx.lifecycle.ViewModel;

import com.lanlalor.nft.account.AccountViewModel;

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

@OriginatingElement(
    topLevelClass = AccountViewModel.class
)
public final class LoginViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.lanlalor.nft.account.AccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above character for character, or the key set and the map will
      // name different view models.
      return "com.lanlalor.nft.account.AccountViewModel";
    }
  }
}
