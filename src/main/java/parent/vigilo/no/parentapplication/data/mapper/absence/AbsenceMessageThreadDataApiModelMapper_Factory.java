/*
 * Builds AbsenceMessageThreadDataApiModelMapper objects from two other mappers: an
 * AbsenceThreadMessageApiModelMapper and a ZonedDateTimeMapper. create stores both providers. On
 * each get the thread-message mapper is resolved first, then the date-time mapper, and both are
 * passed to newInstance. The thread-message mapper's own factory in this package also takes a
 * ZonedDateTimeMapper, so that type is requested along two paths.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.ZonedDateTimeMapper;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsenceMessageThreadDataApiModelMapper_Factory implements Factory<AbsenceMessageThreadDataApiModelMapper> {
  private final Provider<AbsenceThreadMessageApiModelMapper> threadMessageMapperProvider;

  private final Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider;

  public AbsenceMessageThreadDataApiModelMapper_Factory(
      Provider<AbsenceThreadMessageApiModelMapper> threadMessageMapperProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider) {
    this.threadMessageMapperProvider = threadMessageMapperProvider;
    this.zonedDateTimeMapperProvider = zonedDateTimeMapperProvider;
  }

  @Override
  public AbsenceMessageThreadDataApiModelMapper get() {
    // Every call constructs a new mapper. The providers are asked in argument order, so a failure
    // in the first provider stops the second from being queried.
    return newInstance(threadMessageMapperProvider.get(), zonedDateTimeMapperProvider.get());
  }

  public static AbsenceMessageThreadDataApiModelMapper_Factory create(
      Provider<AbsenceThreadMessageApiModelMapper> threadMessageMapperProvider,
      Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider) {
    return new AbsenceMessageThreadDataApiModelMapper_Factory(threadMessageMapperProvider, zonedDateTimeMapperProvider);
  }

  // The argument order mirrors the constructor: thread-message mapper first, date-time mapper
  // second.
  public static AbsenceMessageThreadDataApiModelMapper newInstance(
      AbsenceThreadMessageApiModelMapper threadMessageMapper,
      ZonedDateTimeMapper zonedDateTimeMapper) {
    return new AbsenceMessageThreadDataApiModelMapper(threadMessageMapper, zonedDateTimeMapper);
  }
}
