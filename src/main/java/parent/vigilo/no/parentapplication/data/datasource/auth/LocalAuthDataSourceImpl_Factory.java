/*
 * Produces LocalAuthDataSourceImpl for Dagger from six providers: preferences, API configuration,
 * the session keeper, an auth URL builder, a PIN manager and a session DAO. The factory only
 * stores the providers. get() resolves all six in that order and passes them to newInstance, which
 * calls the impl constructor, so every get() returns a new impl. The same SessionKeeper provider
 * type also feeds the remote absences factory, so whether both data sources share one session
 * keeper depends on how that binding is scoped.
 */
package parent.vigilo.no.parentapplication.data.datasource.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.core.api.ApiConfigFactory;
import parent.vigilo.no.parentapplication.data.authorization.AuthUrlBuilder;

/**
 * Empty metadata: no scope and no qualifier on this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LocalAuthDataSourceImpl_Factory implements Factory<LocalAuthDataSourceImpl> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApiConfigFactory> apiConfigFactoryProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<AuthUrlBuilder> authUrlBuilderProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<SessionDao> sessionDaoProvider;

  // A null provider is accepted here and only fails later, when get() dereferences it.
  public LocalAuthDataSourceImpl_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApiConfigFactory> apiConfigFactoryProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<AuthUrlBuilder> authUrlBuilderProvider, Provider<PinManager> pinManagerProvider,
      Provider<SessionDao> sessionDaoProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apiConfigFactoryProvider = apiConfigFactoryProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.authUrlBuilderProvider = authUrlBuilderProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.sessionDaoProvider = sessionDaoProvider;
  }

  @Override
  public LocalAuthDataSourceImpl get() {
    // Resolution runs left to right, so the session DAO provider is asked last and is skipped if
    // any earlier provider throws.
    return newInstance(appPreferencesProvider.get(), apiConfigFactoryProvider.get(), sessionKeeperProvider.get(), authUrlBuilderProvider.get(), pinManagerProvider.get(), sessionDaoProvider.get());
  }

  public static LocalAuthDataSourceImpl_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApiConfigFactory> apiConfigFactoryProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<AuthUrlBuilder> authUrlBuilderProvider, Provider<PinManager> pinManagerProvider,
      Provider<SessionDao> sessionDaoProvider) {
    return new LocalAuthDataSourceImpl_Factory(appPreferencesProvider, apiConfigFactoryProvider, sessionKeeperProvider, authUrlBuilderProvider, pinManagerProvider, sessionDaoProvider);
  }

  // Direct path for callers that already hold the six dependencies; it skips providers entirely,
  // so no unscoped dependency is created here.
  public static LocalAuthDataSourceImpl newInstance(AppPreferences appPreferences,
      ApiConfigFactory apiConfigFactory, SessionKeeper sessionKeeper,
      AuthUrlBuilder authUrlBuilder, PinManager pinManager, SessionDao sessionDao) {
    return new LocalAuthDataSourceImpl(appPreferences, apiConfigFactory, sessionKeeper, authUrlBuilder, pinManager, sessionDao);
  }
}
