/*
 * Works the same way as the check-in factory, but for CheckOutNewsItemMapper. A stored
 * ResourceProvider provider is read on each get(), and the value goes to newInstance for
 * construction.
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
public final class CheckOutNewsItemMapper_Factory implements Factory<CheckOutNewsItemMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public CheckOutNewsItemMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public CheckOutNewsItemMapper get() {
    // Returns a new mapper on each call. newInstance can be used directly instead when a
    // ResourceProvider is already at hand.
    return newInstance(resourceProviderProvider.get());
  }

  public static CheckOutNewsItemMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new CheckOutNewsItemMapper_Factory(resourceProviderProvider);
  }

  public static CheckOutNewsItemMapper newInstance(ResourceProvider resourceProvider) {
    return new CheckOutNewsItemMapper(resourceProvider);
  }
}
