/*
 * Builds SessionFromAccessTokenMapper objects from a TimeZoneIdProvider obtained through a
 * provider held since construction. get() resolves that dependency and calls newInstance. create
 * offers a static way to build the factory itself.
 */
package parent.vigilo.no.parentapplication.domain.mapper.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.TimeZoneIdProvider;

/**
 * Singleton scope is recorded here only as metadata. get() below still returns a new mapper on
 * each call, so single-instance use depends on how the caller holds the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionFromAccessTokenMapper_Factory implements Factory<SessionFromAccessTokenMapper> {
  private final Provider<TimeZoneIdProvider> timeZoneIdProviderProvider;

  public SessionFromAccessTokenMapper_Factory(
      Provider<TimeZoneIdProvider> timeZoneIdProviderProvider) {
    this.timeZoneIdProviderProvider = timeZoneIdProviderProvider;
  }

  @Override
  public SessionFromAccessTokenMapper get() {
    return newInstance(timeZoneIdProviderProvider.get());
  }

  public static SessionFromAccessTokenMapper_Factory create(
      Provider<TimeZoneIdProvider> timeZoneIdProviderProvider) {
    return new SessionFromAccessTokenMapper_Factory(timeZoneIdProviderProvider);
  }

  public static SessionFromAccessTokenMapper newInstance(
      TimeZoneIdProvider timeZoneIdProvider) {
    return new SessionFromAccessTokenMapper(timeZoneIdProvider);
  }
}
