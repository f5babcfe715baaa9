/*
 * Dagger factory for the AuthInterceptor binding: get() and the static provideInstance() both read
 * the interceptor from ApiCallModule. Because the factory holds no state, create() hands out one
 * shared instance.
 */
package app.di;

import app.network.AuthInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CoreServiceProvider implements Factory<AuthInterceptor> {
  @Override
  public AuthInterceptor get() {
    return provideInstance();
  }

  public static AuthInterceptor provideInstance() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // interceptor.
    return Preconditions.checkNotNullFromProvides(ApiCallModule.INSTANCE.provideAuthInterceptor());
  }

  public static CoreServiceProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CoreServiceProvider INSTANCE = new CoreServiceProvider();
  }
}
