/*
 * Supplies the CoroutineScope binding from DataScopeModule. get() delegates to the static
 * provideInstance(), which callers can also use directly without a factory instance.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stateless factory for the CoroutineScope binding; the singleton scope means the component caches the
 * result, not this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CoroutineScopeProvider implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideInstance();
  }

  public static CoroutineScope provideInstance() {
    // Fails with an exception rather than passing a null scope on to its consumers.
    return Preconditions.checkNotNullFromProvides(DataScopeModule.INSTANCE.provideCoroutineScope());
  }

  public static CoroutineScopeProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder idiom: the JVM builds INSTANCE when create() first touches this class, so the lazy
   * creation needs no locking.
   */
  public static final class InstanceHolder {
    public static final CoroutineScopeProvider INSTANCE = new CoroutineScopeProvider();
  }
}
