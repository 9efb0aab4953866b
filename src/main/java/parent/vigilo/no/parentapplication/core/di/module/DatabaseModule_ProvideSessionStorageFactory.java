/*
 * Builds the SessionStorage binding. get() pulls a Context, a SessionDao, the two session mappers
 * and AppPreferences from their providers. It passes them, with the held DatabaseModule, to the
 * static provideSessionStorage, which delegates to the module's method of the same name and
 * rejects a null result. get() keeps no result of its own, and the Singleton scope is only
 * recorded as metadata on the class, so every call runs the module method again.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.data.datasource.auth.SessionDao;
import parent.vigilo.no.parentapplication.domain.mapper.auth.SessionFromAccessTokenMapper;
import parent.vigilo.no.parentapplication.domain.mapper.auth.SessionMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideSessionStorageFactory implements Factory<SessionStorage> {
  /**
   * Module whose provideSessionStorage does the actual construction; it is kept for the factory's
   * lifetime and reused by every get().
   */
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<SessionMapper> sessionMapperProvider;

  private final Provider<SessionFromAccessTokenMapper> sessionFromAccessTokenMapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public DatabaseModule_ProvideSessionStorageFactory(DatabaseModule module,
      Provider<Context> contextProvider, Provider<SessionDao> sessionDaoProvider,
      Provider<SessionMapper> sessionMapperProvider,
      Provider<SessionFromAccessTokenMapper> sessionFromAccessTokenMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.sessionFromAccessTokenMapperProvider = sessionFromAccessTokenMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Evaluates the five providers left to right, in argument order, before anything is built; if
   * one throws, the later providers are not asked and no SessionStorage is made.
   */
  @Override
  public SessionStorage get() {
    return provideSessionStorage(module, contextProvider.get(), sessionDaoProvider.get(), sessionMapperProvider.get(), sessionFromAccessTokenMapperProvider.get(), appPreferencesProvider.get());
  }

  public static DatabaseModule_ProvideSessionStorageFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<SessionDao> sessionDaoProvider,
      Provider<SessionMapper> sessionMapperProvider,
      Provider<SessionFromAccessTokenMapper> sessionFromAccessTokenMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseModule_ProvideSessionStorageFactory(module, contextProvider, sessionDaoProvider, sessionMapperProvider, sessionFromAccessTokenMapperProvider, appPreferencesProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a SessionStorage can be built without
   * providers. checkNotNullFromProvides throws a NullPointerException if the module returns null,
   * so a null never reaches an injection site.
   */
  public static SessionStorage provideSessionStorage(DatabaseModule instance, Context context,
      SessionDao sessionDao, SessionMapper sessionMapper,
      SessionFromAccessTokenMapper sessionFromAccessTokenMapper, AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionStorage(context, sessionDao, sessionMapper, sessionFromAccessTokenMapper, appPreferences));
  }
}
