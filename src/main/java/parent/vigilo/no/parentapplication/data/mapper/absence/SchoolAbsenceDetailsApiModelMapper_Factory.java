/*
 * Builds SchoolAbsenceDetailsApiModelMapper objects from three dependencies: a ResourceProvider, a
 * ZonedDateTimeMapper and a manager from the core package. create stores the providers, and get
 * resolves them in that order and passes them to newInstance. Among the absence mapper factories
 * here, this is the only one that needs that core-package manager besides the resource and
 * date-time dependencies the others share.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.mapper.ZonedDateTimeMapper;

/**
 * The bare annotation records no qualifiers, so all three dependencies are matched by type.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchoolAbsenceDetailsApiModelMapper_Factory implements Factory<SchoolAbsenceDetailsApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public SchoolAbsenceDetailsApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.zonedDateTimeMapperProvider = zonedDateTimeMapperProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  @Override
  public SchoolAbsenceDetailsApiModelMapper get() {
    // The providers are resolved in this order: resources, then the date-time mapper, then the
    // manager. A new mapper is built on every call, and a throw from an earlier provider skips the
    // later ones.
    return newInstance(resourceProvider.get(), zonedDateTimeMapperProvider.get(), launchDarklyManagerProvider.get());
  }

  public static SchoolAbsenceDetailsApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new SchoolAbsenceDetailsApiModelMapper_Factory(resourceProvider, zonedDateTimeMapperProvider, launchDarklyManagerProvider);
  }

  // Mirrors the constructor's parameter order, so callers can supply all three dependencies
  // directly without going through the providers.
  public static SchoolAbsenceDetailsApiModelMapper newInstance(ResourceProvider resourceProvider,
      ZonedDateTimeMapper zonedDateTimeMapper, LaunchDarklyManager launchDarklyManager) {
    return new SchoolAbsenceDetailsApiModelMapper(resourceProvider, zonedDateTimeMapper, launchDarklyManager);
  }
}
