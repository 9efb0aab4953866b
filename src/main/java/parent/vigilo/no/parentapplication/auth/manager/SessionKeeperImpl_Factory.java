/*
 * Builds SessionKeeperImpl objects from a session storage and an access-token mapper, each held as
 * a Provider. get() reads both providers and passes the values to newInstance, which calls the
 * constructor; create is the static way to build the factory. The Singleton scope appears only in
 * the metadata annotation: get() itself makes a new keeper each time, so keeping one instance
 * depends on whoever holds this factory.
 */
package parent.vigilo.no.parentapplication.auth.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.domain.mapper.auth.SessionFromAccessTokenMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionKeeperImpl_Factory implements Factory<SessionKeeperImpl> {
  private final Provider<SessionStorage> storageProvider;

  private final Provider<SessionFromAccessTokenMapper> mapperProvider;

  public SessionKeeperImpl_Factory(Provider<SessionStorage> storageProvider,
      Provider<SessionFromAccessTokenMapper> mapperProvider) {
    this.storageProvider = storageProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SessionKeeperImpl get() {
    return newInstance(storageProvider.get(), mapperProvider.get());
  }

  public static SessionKeeperImpl_Factory create(Provider<SessionStorage> storageProvider,
      Provider<SessionFromAccessTokenMapper> mapperProvider) {
    return new SessionKeeperImpl_Factory(storageProvider, mapperProvider);
  }

  public static SessionKeeperImpl newInstance(SessionStorage storage,
      SessionFromAccessTokenMapper mapper) {
    return new SessionKeeperImpl(storage, mapper);
  }
}
