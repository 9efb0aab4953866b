/*
 * Builds CheckoutNoteConfigurationMapper objects for Dagger, each with a TimeZoneIdProvider.
 * create() wraps an injected provider of that dependency, and get() reads from it and passes the
 * value to newInstance(). Callers that already hold a TimeZoneIdProvider can call newInstance()
 * directly and skip the provider.
 */
package parent.vigilo.no.parentapplication.domain.mapper.checkout_notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.TimeZoneIdProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutNoteConfigurationMapper_Factory implements Factory<CheckoutNoteConfigurationMapper> {
  private final Provider<TimeZoneIdProvider> timeZoneIdProvider;

  public CheckoutNoteConfigurationMapper_Factory(Provider<TimeZoneIdProvider> timeZoneIdProvider) {
    this.timeZoneIdProvider = timeZoneIdProvider;
  }

  @Override
  public CheckoutNoteConfigurationMapper get() {
    // The provider is read on every call, so whether mappers share one time zone source depends on
    // how that provider is bound.
    return newInstance(timeZoneIdProvider.get());
  }

  public static CheckoutNoteConfigurationMapper_Factory create(
      Provider<TimeZoneIdProvider> timeZoneIdProvider) {
    return new CheckoutNoteConfigurationMapper_Factory(timeZoneIdProvider);
  }

  public static CheckoutNoteConfigurationMapper newInstance(TimeZoneIdProvider timeZoneIdProvider) {
    return new CheckoutNoteConfigurationMapper(timeZoneIdProvider);
  }
}
