/*
 * Builds UserLocalDataSourceImpl objects for injection from four providers: preferences, session
 * keeper, user DAO and Context. The injector calls create once to store the providers, then calls
 * get for each instance it needs. get resolves every provider and passes the results to
 * newInstance, which calls the constructor directly.
 */
package parent.vigilo.no.parentapplication.data.datasource.user;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.core.AppPreferences;

/**
 * Records that one dependency, the Context, is bound under Hilt's ApplicationContext qualifier
 * rather than by type alone.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLocalDataSourceImpl_Factory implements Factory<UserLocalDataSourceImpl> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<Context> contextProvider;

  public UserLocalDataSourceImpl_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<SessionKeeper> sessionKeeperProvider, Provider<UserDao> userDaoProvider,
      Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.userDaoProvider = userDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocalDataSourceImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one throws, the later providers are never queried. Each call builds a new
    // UserLocalDataSourceImpl.
    return newInstance(preferencesProvider.get(), sessionKeeperProvider.get(), userDaoProvider.get(), contextProvider.get());
  }

  public static UserLocalDataSourceImpl_Factory create(
      Provider<AppPreferences> preferencesProvider,
      Provider<SessionKeeper> sessionKeeperProvider, Provider<UserDao> userDaoProvider,
      Provider<Context> contextProvider) {
    return new UserLocalDataSourceImpl_Factory(preferencesProvider, sessionKeeperProvider, userDaoProvider, contextProvider);
  }

  // The parameter order matches the UserLocalDataSourceImpl constructor. Callers that already hold
  // all four objects can use this to bypass the providers.
  public static UserLocalDataSourceImpl newInstance(AppPreferences preferences,
      SessionKeeper sessionKeeper, UserDao userDao, Context context) {
    return new UserLocalDataSourceImpl(preferences, sessionKeeper, userDao, context);
  }
}
