/*
 * Builds AbsenceThreadMessageApiModelMapper objects from a MimeTypeMapper, a ZonedDateTimeMapper
 * and a ResourceProvider. create stores the three providers. get resolves them in that order on
 * every call and hands the results to newInstance. The MimeTypeMapper comes from the newsfeed
 * mapper package, so this factory's dependencies span two mapper packages.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.mapper.ZonedDateTimeMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper;

/**
 * No qualifier is recorded, so each of the three dependencies is bound by type alone.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsenceThreadMessageApiModelMapper_Factory implements Factory<AbsenceThreadMessageApiModelMapper> {
  private final Provider<MimeTypeMapper> mimeTypeMapperProvider;

  private final Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AbsenceThreadMessageApiModelMapper_Factory(Provider<MimeTypeMapper> mimeTypeMapperProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.mimeTypeMapperProvider = mimeTypeMapperProvider;
    this.zonedDateTimeMapperProvider = zonedDateTimeMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AbsenceThreadMessageApiModelMapper get() {
    // Builds a new mapper per call. If resolving the MimeTypeMapper throws, the date-time and
    // resource providers are never asked.
    return newInstance(mimeTypeMapperProvider.get(), zonedDateTimeMapperProvider.get(), resourceProvider.get());
  }

  public static AbsenceThreadMessageApiModelMapper_Factory create(
      Provider<MimeTypeMapper> mimeTypeMapperProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AbsenceThreadMessageApiModelMapper_Factory(mimeTypeMapperProvider, zonedDateTimeMapperProvider, resourceProvider);
  }

  // Takes dependencies that are already built, in constructor order, and skips the providers
  // entirely.
  public static AbsenceThreadMessageApiModelMapper newInstance(MimeTypeMapper mimeTypeMapper,
      ZonedDateTimeMapper zonedDateTimeMapper, ResourceProvider resourceProvider) {
    return new AbsenceThreadMessageApiModelMapper(mimeTypeMapper, zonedDateTimeMapper, resourceProvider);
  }
}
