/*
 * Factory for one entry of Hilt's view-model key set. It returns the string from
 * WebViewModelModule.ViewModelKeyModule, and create() shares a single stateless instance.
 */
package app.norbetor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static String provideKeySet() {
        // This key and the @StringKey in ViewModelBindingModule are the same literal, and the two
        // have to stay equal.
        return Preconditions.checkNotNullFromProvides(WebViewModelModule.ViewModelKeyModule.provideViewModelKey());
    }

    public static ViewModelKeySetProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
    }
}
