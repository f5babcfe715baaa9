package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import im.u0_2;

/**
 * Stateless factory for the u0_2 binding; the singleton scope means the component caches the
 * result, not this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CoroutineScopeProvider implements Factory<u0_2> {
  @Override
  public u0_2 get() {
    return provideInstance();
  }

  public static u0_2 provideInstance() {
    // A null from the module fails fast here.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideCoroutineScope());
  }

  public static CoroutineScopeProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CoroutineScopeProvider INSTANCE = new CoroutineScopeProvider();
  }
}
