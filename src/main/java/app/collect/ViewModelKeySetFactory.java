/*
 * Supplies the CollectViewModel key string for Hilt's view-model key set. The get, create and
 * provideKeySet methods all end in the key module's provide method.
 */
package app.collect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ViewModelKeySetFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // Rejects a null result from the module method. That method returns a constant, so this check
    // passes.
    return Preconditions.checkNotNullFromProvides(CollectViewModelModule.ViewModelKeyModule.provide());
  }

  /**
   * Holds the single stateless instance, which is built when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();

    public static ViewModelKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
