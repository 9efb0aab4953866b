/*
 * Supplies ChildcareAbsenceDetailsApiModelMapper objects built from a ZonedDateTimeMapper and a
 * ResourceProvider. create captures the two providers. get resolves them each time it is called,
 * and newInstance passes the values to the constructor.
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
public final class ChildcareAbsenceDetailsApiModelMapper_Factory implements Factory<ChildcareAbsenceDetailsApiModelMapper> {
  private final Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ChildcareAbsenceDetailsApiModelMapper_Factory(
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.zonedDateTimeMapperProvider = zonedDateTimeMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChildcareAbsenceDetailsApiModelMapper get() {
    // The date-time mapper is resolved before the ResourceProvider, matching constructor order.
    // Each call yields a new mapper.
    return newInstance(zonedDateTimeMapperProvider.get(), resourceProvider.get());
  }

  public static ChildcareAbsenceDetailsApiModelMapper_Factory create(
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ChildcareAbsenceDetailsApiModelMapper_Factory(zonedDateTimeMapperProvider, resourceProvider);
  }

  // A direct construction path for when both dependencies are already in hand. The order is
  // date-time mapper, then resources.
  public static ChildcareAbsenceDetailsApiModelMapper newInstance(
      ZonedDateTimeMapper zonedDateTimeMapper, ResourceProvider resourceProvider) {
    return new ChildcareAbsenceDetailsApiModelMapper(zonedDateTimeMapper, resourceProvider);
  }
}
