/*
 * Builds LaunchDarklyManagerImpl objects from an application Context, a session keeper, two tenant
 * use cases and the app preferences, each held as a Provider. get() fetches one value from every
 * provider and passes them through newInstance to the constructor; create builds the factory from
 * the same five providers. The metadata records a Singleton scope and an ApplicationContext
 * qualifier, but get() itself builds a new manager on every call, so keeping one instance is left
 * to whoever holds the factory.
 */
package parent.vigilo.no.parentapplication.core;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantInfoByIdUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.SyncTenantInfoUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LaunchDarklyManagerImpl_Factory implements Factory<LaunchDarklyManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<GetTenantInfoByIdUseCase> getTenantInfoByIdUseCaseProvider;

  private final Provider<SyncTenantInfoUseCase> syncTenantInfoUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public LaunchDarklyManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<GetTenantInfoByIdUseCase> getTenantInfoByIdUseCaseProvider,
      Provider<SyncTenantInfoUseCase> syncTenantInfoUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.getTenantInfoByIdUseCaseProvider = getTenantInfoByIdUseCaseProvider;
    this.syncTenantInfoUseCaseProvider = syncTenantInfoUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LaunchDarklyManagerImpl get() {
    // The argument order matches the constructor, Context first and AppPreferences last; arguments
    // are evaluated left to right, so a provider that throws stops the later ones from being
    // queried and no manager is built.
    return newInstance(contextProvider.get(), sessionKeeperProvider.get(), getTenantInfoByIdUseCaseProvider.get(), syncTenantInfoUseCaseProvider.get(), appPreferencesProvider.get());
  }

  public static LaunchDarklyManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<GetTenantInfoByIdUseCase> getTenantInfoByIdUseCaseProvider,
      Provider<SyncTenantInfoUseCase> syncTenantInfoUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new LaunchDarklyManagerImpl_Factory(contextProvider, sessionKeeperProvider, getTenantInfoByIdUseCaseProvider, syncTenantInfoUseCaseProvider, appPreferencesProvider);
  }

  /**
   * Static path for callers that already hold all five values and want to bypass the providers.
   */
  public static LaunchDarklyManagerImpl newInstance(Context context,
      SessionKeeper sessionKeeper, GetTenantInfoByIdUseCase getTenantInfoByIdUseCase,
      SyncTenantInfoUseCase syncTenantInfoUseCase, AppPreferences appPreferences) {
    return new LaunchDarklyManagerImpl(context, sessionKeeper, getTenantInfoByIdUseCase, syncTenantInfoUseCase, appPreferences);
  }
}
