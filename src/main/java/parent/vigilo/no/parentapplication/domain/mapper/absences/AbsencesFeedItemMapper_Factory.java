/*
 * Provides AbsencesFeedItemMapper instances whose only dependency is a ResourceProvider, fetched
 * through a provider that the factory keeps from construction. get() resolves it and passes it to
 * newInstance. create is a static way to build the factory.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbsencesFeedItemMapper_Factory implements Factory<AbsencesFeedItemMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public AbsencesFeedItemMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AbsencesFeedItemMapper get() {
    // Builds a new feed item mapper per call; this factory keeps no instance between calls.
    return newInstance(resourceProviderProvider.get());
  }

  public static AbsencesFeedItemMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new AbsencesFeedItemMapper_Factory(resourceProviderProvider);
  }

  public static AbsencesFeedItemMapper newInstance(ResourceProvider resourceProvider) {
    return new AbsencesFeedItemMapper(resourceProvider);
  }
}
