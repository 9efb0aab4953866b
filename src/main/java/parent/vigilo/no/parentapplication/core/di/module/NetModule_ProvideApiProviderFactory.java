/*
 * Binds the ApiProvider interface. get() obtains an ApiProviderImpl from its provider and passes
 * it, with the held NetModule, to the static provideApiProvider, which delegates to the module and
 * rejects a null return. The Singleton scope appears only as metadata, so every get() calls the
 * module again.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.api.ApiProvider;
import parent.vigilo.no.parentapplication.core.api.ApiProviderImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetModule_ProvideApiProviderFactory implements Factory<ApiProvider> {
  private final NetModule module;

  private final Provider<ApiProviderImpl> implProvider;

  public NetModule_ProvideApiProviderFactory(NetModule module,
      Provider<ApiProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApiProvider get() {
    return provideApiProvider(module, implProvider.get());
  }

  public static NetModule_ProvideApiProviderFactory create(NetModule module,
      Provider<ApiProviderImpl> implProvider) {
    return new NetModule_ProvideApiProviderFactory(module, implProvider);
  }

  /**
   * Static variant for an impl already in hand; a null from the module raises a
   * NullPointerException.
   */
  public static ApiProvider provideApiProvider(NetModule instance, ApiProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiProvider(impl));
  }
}
