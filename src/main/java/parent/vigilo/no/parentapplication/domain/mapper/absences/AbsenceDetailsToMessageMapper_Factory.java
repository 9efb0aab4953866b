/*
 * Supplies AbsenceDetailsToMessageMapper instances built from an AbsenceItemTypeMapper and a
 * ResourceProvider, each held behind a provider. get() resolves both providers and hands the
 * results to newInstance, which calls the constructor directly. create wraps two providers in a
 * new factory.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.mapper.absence.AbsenceItemTypeMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbsenceDetailsToMessageMapper_Factory implements Factory<AbsenceDetailsToMessageMapper> {
  private final Provider<AbsenceItemTypeMapper> absenceItemTypeMapperProvider;

  /**
   * Provider of the ResourceProvider dependency, which explains the doubled name.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  public AbsenceDetailsToMessageMapper_Factory(
      Provider<AbsenceItemTypeMapper> absenceItemTypeMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.absenceItemTypeMapperProvider = absenceItemTypeMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public AbsenceDetailsToMessageMapper get() {
    // Resolves the type mapper before the resource provider on every call. It returns a new mapper
    // each time, since this class keeps no instance.
    return newInstance(absenceItemTypeMapperProvider.get(), resourceProviderProvider.get());
  }

  public static AbsenceDetailsToMessageMapper_Factory create(Provider<AbsenceItemTypeMapper> absenceItemTypeMapperProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new AbsenceDetailsToMessageMapper_Factory(absenceItemTypeMapperProvider, resourceProviderProvider);
  }

  public static AbsenceDetailsToMessageMapper newInstance(AbsenceItemTypeMapper absenceItemTypeMapper, ResourceProvider resourceProvider) {
    return new AbsenceDetailsToMessageMapper(absenceItemTypeMapper, resourceProvider);
  }
}
