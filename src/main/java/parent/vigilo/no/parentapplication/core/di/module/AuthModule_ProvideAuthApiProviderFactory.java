/*
 * Binds AuthApiProvider to an AuthApiProviderImpl through AuthModule.provideAuthApiProvider. get()
 * resolves the implementation, hands it to the module, and returns the module's result after the
 * null check in the static provideAuthApiProvider. Scope metadata marks the binding Singleton, but
 * nothing here caches, so each get() repeats both steps.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.api.AuthApiProvider;
import parent.vigilo.no.parentapplication.core.api.AuthApiProviderImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthApiProviderFactory implements Factory<AuthApiProvider> {
  private final AuthModule module;

  // Resolved inside every get(), just before the module call.
  private final Provider<AuthApiProviderImpl> authApiProviderImplProvider;

  public AuthModule_ProvideAuthApiProviderFactory(AuthModule module,
      Provider<AuthApiProviderImpl> authApiProviderImplProvider) {
    this.module = module;
    this.authApiProviderImplProvider = authApiProviderImplProvider;
  }

  @Override
  public AuthApiProvider get() {
    return provideAuthApiProvider(module, authApiProviderImplProvider.get());
  }

  public static AuthModule_ProvideAuthApiProviderFactory create(AuthModule module,
      Provider<AuthApiProviderImpl> authApiProviderImplProvider) {
    return new AuthModule_ProvideAuthApiProviderFactory(module, authApiProviderImplProvider);
  }

  public static AuthApiProvider provideAuthApiProvider(AuthModule instance,
      AuthApiProviderImpl authApiProviderImpl) {
    // Raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiProvider(authApiProviderImpl));
  }
}
