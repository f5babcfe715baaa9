/*
 * Registers WebViewModel with Hilt in two halves. ViewModelBindingModule puts the view model into
 * the HiltViewModelMap in the view-model component, keyed by its class-name string.
 * ViewModelKeyModule adds the same string to the key set in the activity-retained component. The
 * two literals must be identical for the key set and the map to match.
 */
package app.norbetor;

import androidx.lifecycle.ViewModel;

import com.lanlalor.nft.web.WebViewModel;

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
        topLevelClass = WebViewModel.class
)
public final class WebViewModelModule {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        @Binds
        @IntoMap
        @StringKey("com.lanlalor.nft.web.WebViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(WebViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.lanlalor.nft.web.WebViewModel";
        }
    }
}
