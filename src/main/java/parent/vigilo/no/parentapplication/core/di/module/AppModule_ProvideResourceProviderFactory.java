/*
 * Maps the ResourceProvider interface onto a ResourceProviderImpl. get() asks
 * resourceProviderImplProvider for the implementation and hands it to
 * AppModule.provideResourceProvider, whose result is the ResourceProvider that consumers receive.
 * The binding carries Singleton metadata, but this class has no cache of its own. The static
 * provideResourceProvider lets a caller that already holds a ResourceProviderImpl skip the
 * provider and still get the null check.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.core.ResourceProviderImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final AppModule module;

  private final Provider<ResourceProviderImpl> resourceProviderImplProvider;

  public AppModule_ProvideResourceProviderFactory(AppModule module,
      Provider<ResourceProviderImpl> resourceProviderImplProvider) {
    this.module = module;
    this.resourceProviderImplProvider = resourceProviderImplProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, resourceProviderImplProvider.get());
  }

  public static AppModule_ProvideResourceProviderFactory create(AppModule module,
      Provider<ResourceProviderImpl> resourceProviderImplProvider) {
    return new AppModule_ProvideResourceProviderFactory(module, resourceProviderImplProvider);
  }

  public static ResourceProvider provideResourceProvider(AppModule instance,
      ResourceProviderImpl resourceProviderImpl) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(resourceProviderImpl));
  }
}
