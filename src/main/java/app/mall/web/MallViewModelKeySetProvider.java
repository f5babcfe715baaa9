/*
 * Dagger factory for MallViewModel's key-set string. get() and provideKeySet() return the same
 * constant, and create() always hands back the one instance held by InstanceHolder.
 */
package app.mall.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MallViewModelKeySetProvider implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    /** The key under which the view-model map holds MallViewModel. */
    public static String provideKeySet() {
        // Must match the @StringKey under which MallViewModel is bound into the view-model map,
        // character for character.
        return "com.lanlalor.nft.main.mall.MallViewModel";
    }

    public static MallViewModelKeySetProvider create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The nested holder means INSTANCE is built when InstanceHolder is first used, which is the
     * first create() call.
     */
    public static final class InstanceHolder {
        public static final MallViewModelKeySetProvider INSTANCE = new MallViewModelKeySetProvider();
    }
}
