/*
 * Supplies SchoolAbsenceFeedApiModelMapper objects built from a ResourceProvider and a
 * ZonedDateTimeMapper. create stores the two providers. Each get resolves them and forwards the
 * values through newInstance to the constructor.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.mapper.ZonedDateTimeMapper;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchoolAbsenceFeedApiModelMapper_Factory implements Factory<SchoolAbsenceFeedApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider;

  public SchoolAbsenceFeedApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.zonedDateTimeMapperProvider = zonedDateTimeMapperProvider;
  }

  @Override
  public SchoolAbsenceFeedApiModelMapper get() {
    // The ResourceProvider is resolved before the date-time mapper, matching constructor order.
    // Every call returns a newly built mapper.
    return newInstance(resourceProvider.get(), zonedDateTimeMapperProvider.get());
  }

  public static SchoolAbsenceFeedApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider) {
    return new SchoolAbsenceFeedApiModelMapper_Factory(resourceProvider, zonedDateTimeMapperProvider);
  }

  // Constructs the mapper directly from a ResourceProvider and a ZonedDateTimeMapper the caller
  // already holds, in that order.
  public static SchoolAbsenceFeedApiModelMapper newInstance(ResourceProvider resourceProvider,
      ZonedDateTimeMapper zonedDateTimeMapper) {
    return new SchoolAbsenceFeedApiModelMapper(resourceProvider, zonedDateTimeMapper);
  }
}
