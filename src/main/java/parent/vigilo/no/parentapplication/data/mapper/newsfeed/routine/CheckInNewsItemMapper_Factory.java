/*
 * CheckInNewsItemMapper objects are built from a ResourceProvider. The factory keeps a provider
 * for it, and each get() fetches a ResourceProvider and passes it to newInstance, which calls the
 * mapper constructor.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.routine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckInNewsItemMapper_Factory implements Factory<CheckInNewsItemMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public CheckInNewsItemMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public CheckInNewsItemMapper get() {
    // Every call yields a distinct mapper object. Whether the ResourceProvider is shared across
    // those mappers is decided by the provider, not here.
    return newInstance(resourceProviderProvider.get());
  }

  public static CheckInNewsItemMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new CheckInNewsItemMapper_Factory(resourceProviderProvider);
  }

  public static CheckInNewsItemMapper newInstance(ResourceProvider resourceProvider) {
    return new CheckInNewsItemMapper(resourceProvider);
  }
}
