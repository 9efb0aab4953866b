/*
 * Produces ZonedDateTimeMapper objects for injection from a single TimeZoneIdProvider supplied
 * through a Provider. get resolves that provider and delegates to newInstance.
 */
package parent.vigilo.no.parentapplication.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.TimeZoneIdProvider;

/**
 * The bare annotation lists no qualifiers, so the TimeZoneIdProvider is bound by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZonedDateTimeMapper_Factory implements Factory<ZonedDateTimeMapper> {
  private final Provider<TimeZoneIdProvider> timeZoneIdProvider;

  public ZonedDateTimeMapper_Factory(Provider<TimeZoneIdProvider> timeZoneIdProvider) {
    this.timeZoneIdProvider = timeZoneIdProvider;
  }

  @Override
  public ZonedDateTimeMapper get() {
    // The TimeZoneIdProvider is fetched again on each call, and a new mapper is constructed every
    // time get runs.
    return newInstance(timeZoneIdProvider.get());
  }

  public static ZonedDateTimeMapper_Factory create(
      Provider<TimeZoneIdProvider> timeZoneIdProvider) {
    return new ZonedDateTimeMapper_Factory(timeZoneIdProvider);
  }

  public static ZonedDateTimeMapper newInstance(TimeZoneIdProvider timeZoneIdProvider) {
    return new ZonedDateTimeMapper(timeZoneIdProvider);
  }
}
