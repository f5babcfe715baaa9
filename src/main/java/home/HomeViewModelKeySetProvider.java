/*
 * Dagger factory for the home view model's key in Hilt's view-model key set; the key comes from
 * HomeViewModelModule. The factory holds no state, so create returns one shared instance from the
 * holder class.
 */
package home;

import app.home.HomeViewModelModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomeViewModelKeySetProvider implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static String provideKeySet() {
        // Throws if the module's provider returns null.
        return Preconditions.checkNotNullFromProvides(HomeViewModelModule.ViewModelKeyModule.provideViewModelKey());
    }

    public static HomeViewModelKeySetProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final HomeViewModelKeySetProvider INSTANCE = new HomeViewModelKeySetProvider();
    }
}
