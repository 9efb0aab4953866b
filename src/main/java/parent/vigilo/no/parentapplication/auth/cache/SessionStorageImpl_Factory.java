/*
 * Builds SessionStorageImpl objects from five Providers held in its fields. get() pulls one value
 * from each provider, in the order the constructor takes them, and hands them to newInstance,
 * which calls the constructor; create builds the factory itself from the same providers. The empty
 * @ScopeMetadata records no scope, and nothing here caches, so each get() call yields a fresh
 * SessionStorageImpl.
 */
package parent.vigilo.no.parentapplication.auth.cache;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.data.datasource.auth.SessionDao;
import parent.vigilo.no.parentapplication.domain.mapper.auth.SessionFromAccessTokenMapper;
import parent.vigilo.no.parentapplication.domain.mapper.auth.SessionMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionStorageImpl_Factory implements Factory<SessionStorageImpl> {
  /**
   * Supplies the Context passed first to the constructor; the factory keeps providers rather than
   * values, so every lookup waits until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<SessionMapper> sessionMapperProvider;

  private final Provider<SessionFromAccessTokenMapper> sessionFromAccessTokenMapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SessionStorageImpl_Factory(Provider<Context> contextProvider,
      Provider<SessionDao> sessionDaoProvider, Provider<SessionMapper> sessionMapperProvider,
      Provider<SessionFromAccessTokenMapper> sessionFromAccessTokenMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.sessionFromAccessTokenMapperProvider = sessionFromAccessTokenMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SessionStorageImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order; if
    // one throws, the later ones are not queried and no instance is built.
    return newInstance(contextProvider.get(), sessionDaoProvider.get(), sessionMapperProvider.get(), sessionFromAccessTokenMapperProvider.get(), appPreferencesProvider.get());
  }

  public static SessionStorageImpl_Factory create(Provider<Context> contextProvider,
      Provider<SessionDao> sessionDaoProvider, Provider<SessionMapper> sessionMapperProvider,
      Provider<SessionFromAccessTokenMapper> sessionFromAccessTokenMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SessionStorageImpl_Factory(contextProvider, sessionDaoProvider, sessionMapperProvider, sessionFromAccessTokenMapperProvider, appPreferencesProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all five values.
   */
  public static SessionStorageImpl newInstance(Context context, SessionDao sessionDao,
      SessionMapper sessionMapper, SessionFromAccessTokenMapper sessionFromAccessTokenMapper,
      AppPreferences appPreferences) {
    return new SessionStorageImpl(context, sessionDao, sessionMapper, sessionFromAccessTokenMapper, appPreferences);
  }
}
