/*
 * Each RoutineTypeApiModelMapper is constructed from a ResourceProvider. get() fetches it from the
 * stored provider and forwards it through newInstance.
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
public final class RoutineTypeApiModelMapper_Factory implements Factory<RoutineTypeApiModelMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public RoutineTypeApiModelMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public RoutineTypeApiModelMapper get() {
    // The ResourceProvider is fetched on each call, not when the factory is created. Every get()
    // therefore does a fresh provider lookup and returns a new mapper.
    return newInstance(resourceProviderProvider.get());
  }

  public static RoutineTypeApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider) {
    // create() builds a new factory on every call. Unlike the factories with no dependencies,
    // there is no shared factory instance.
    return new RoutineTypeApiModelMapper_Factory(resourceProviderProvider);
  }

  public static RoutineTypeApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new RoutineTypeApiModelMapper(resourceProvider);
  }
}
