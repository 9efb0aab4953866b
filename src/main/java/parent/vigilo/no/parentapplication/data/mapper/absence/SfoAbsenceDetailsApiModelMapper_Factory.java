/*
 * Supplies SfoAbsenceDetailsApiModelMapper objects from a ResourceProvider and a
 * ZonedDateTimeMapper. create captures both providers. get resolves them on each call and passes
 * the results to newInstance, which invokes the constructor.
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
public final class SfoAbsenceDetailsApiModelMapper_Factory implements Factory<SfoAbsenceDetailsApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider;

  public SfoAbsenceDetailsApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.zonedDateTimeMapperProvider = zonedDateTimeMapperProvider;
  }

  @Override
  public SfoAbsenceDetailsApiModelMapper get() {
    // Resources are fetched first, then the date-time mapper, as the constructor expects. Each
    // call produces a separate mapper.
    return newInstance(resourceProvider.get(), zonedDateTimeMapperProvider.get());
  }

  public static SfoAbsenceDetailsApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider) {
    return new SfoAbsenceDetailsApiModelMapper_Factory(resourceProvider, zonedDateTimeMapperProvider);
  }

  // A direct construction path for callers holding both dependencies. The argument order is
  // resources, then date-time mapper.
  public static SfoAbsenceDetailsApiModelMapper newInstance(ResourceProvider resourceProvider,
      ZonedDateTimeMapper zonedDateTimeMapper) {
    return new SfoAbsenceDetailsApiModelMapper(resourceProvider, zonedDateTimeMapper);
  }
}
