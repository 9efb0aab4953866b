/*
 * Binds ApiConfigFactory to an ApiConfigFactoryImpl through AuthModule.provideApiConfigFactory.
 * get() first resolves the implementation from apiConfigFactoryImplProvider, then passes it to the
 * module. The static provideApiConfigFactory null-checks what comes back. The binding is
 * Singleton-scoped by metadata, but this class repeats both the provider lookup and the module
 * call on every get().
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.api.ApiConfigFactory;
import parent.vigilo.no.parentapplication.core.api.ApiConfigFactoryImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideApiConfigFactoryFactory implements Factory<ApiConfigFactory> {
  private final AuthModule module;

  // Queried on each get(); the class never keeps the implementation it receives.
  private final Provider<ApiConfigFactoryImpl> apiConfigFactoryImplProvider;

  public AuthModule_ProvideApiConfigFactoryFactory(AuthModule module,
      Provider<ApiConfigFactoryImpl> apiConfigFactoryImplProvider) {
    this.module = module;
    this.apiConfigFactoryImplProvider = apiConfigFactoryImplProvider;
  }

  @Override
  public ApiConfigFactory get() {
    return provideApiConfigFactory(module, apiConfigFactoryImplProvider.get());
  }

  public static AuthModule_ProvideApiConfigFactoryFactory create(AuthModule module,
      Provider<ApiConfigFactoryImpl> apiConfigFactoryImplProvider) {
    return new AuthModule_ProvideApiConfigFactoryFactory(module, apiConfigFactoryImplProvider);
  }

  public static ApiConfigFactory provideApiConfigFactory(AuthModule instance,
      ApiConfigFactoryImpl apiConfigFactoryImpl) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiConfigFactory(apiConfigFactoryImpl));
  }
}
