/*
 * Each PublisherApiModelMapper is backed by a ResourceProvider. get() fetches it from the stored
 * provider and hands it to newInstance for construction.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PublisherApiModelMapper_Factory implements Factory<PublisherApiModelMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public PublisherApiModelMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public PublisherApiModelMapper get() {
    // Produces a new mapper on each call. The factory keeps no reference to the mappers it
    // returns.
    return newInstance(resourceProviderProvider.get());
  }

  public static PublisherApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider) {
    // Returns a new factory on each call. There is no shared instance.
    return new PublisherApiModelMapper_Factory(resourceProviderProvider);
  }

  public static PublisherApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new PublisherApiModelMapper(resourceProvider);
  }
}
