/*
 * NewsFeedRoutineMapper needs a RoutineTypeApiModelMapper and a ResourceProvider. Both come from
 * providers stored at construction. get() reads each once, in that order, and newInstance passes
 * them to the mapper constructor in the same order.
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
public final class NewsFeedRoutineMapper_Factory implements Factory<NewsFeedRoutineMapper> {
  private final Provider<RoutineTypeApiModelMapper> routineTypeMapperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public NewsFeedRoutineMapper_Factory(
      Provider<RoutineTypeApiModelMapper> routineTypeMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.routineTypeMapperProvider = routineTypeMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public NewsFeedRoutineMapper get() {
    // Java evaluates arguments left to right, so the routine-type provider is read before the
    // resource provider. If either throws, no mapper is built. Otherwise each call yields a new
    // NewsFeedRoutineMapper.
    return newInstance(routineTypeMapperProvider.get(), resourceProviderProvider.get());
  }

  public static NewsFeedRoutineMapper_Factory create(
      Provider<RoutineTypeApiModelMapper> routineTypeMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new NewsFeedRoutineMapper_Factory(routineTypeMapperProvider, resourceProviderProvider);
  }

  /**
   * Builds the mapper directly when both dependencies are already available.
   */
  public static NewsFeedRoutineMapper newInstance(RoutineTypeApiModelMapper routineTypeMapper,
      ResourceProvider resourceProvider) {
    return new NewsFeedRoutineMapper(routineTypeMapper, resourceProvider);
  }
}
