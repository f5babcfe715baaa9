/*
 * Dagger factory for AccountViewModel's key-set string. It delegates to
 * LoginViewModelModule.ViewModelKeyModule.provide(), and every create() returns the single shared
 * instance.
 */
package app.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LoginViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if provide() returns null. Since provide() returns a
    // constant, this always yields AccountViewModel's class name.
    return Preconditions.checkNotNullFromProvides(LoginViewModelModule.ViewModelKeyModule.provide());
  }

  public static LoginViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final LoginViewModelKeySetProvider INSTANCE = new LoginViewModelKeySetProvider();
  }
}
