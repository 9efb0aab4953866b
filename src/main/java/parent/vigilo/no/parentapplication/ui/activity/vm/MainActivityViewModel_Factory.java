/*
 * Builds MainActivityViewModel instances for the dependency-injection graph from ten providers,
 * one for each constructor argument. The graph calls create once to wrap the providers. Each later
 * get call pulls a value from every provider in a fixed order and passes them to newInstance,
 * which is the single place that calls the view model's constructor. The factory keeps only the
 * final provider fields and no other state, so get can be called repeatedly. Whether two calls
 * share dependencies is decided by how each provider is scoped, not by this class.
 */
package parent.vigilo.no.parentapplication.ui.activity.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.domain.auth.interactor.GetSignInMethodDataUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.GlobalLogoutCleanUpUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.MigrateOldSessionUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.ObserveSessionsUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.ProcessAuthUrlUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.SessionLogoutCleanUpUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase;
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantInfoByIdUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserByIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Each field holds a provider, not a resolved value, so no dependency is created until get runs.
   */
  private final Provider<ObserveSessionsUseCase> observeSessionsUseCaseProvider;

  private final Provider<GlobalLogoutCleanUpUseCase> globalLogoutCleanUpUseCaseProvider;

  private final Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider;

  private final Provider<ProcessAuthUrlUseCase> processAuthUrlUseCaseProvider;

  private final Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider;

  private final Provider<GetTenantInfoByIdUseCase> getTenantInfoByIdUseCaseProvider;

  private final Provider<SessionLogoutCleanUpUseCase> sessionLogoutCleanUpUseCaseProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<GetSignInMethodDataUseCase> getSignInMethodDataUseCaseProvider;

  private final Provider<MigrateOldSessionUseCase> migrateOldSessionUseCaseProvider;

  /**
   * Stores the providers as given; nothing is resolved or checked here.
   */
  public MainActivityViewModel_Factory(
      Provider<ObserveSessionsUseCase> observeSessionsUseCaseProvider,
      Provider<GlobalLogoutCleanUpUseCase> globalLogoutCleanUpUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<ProcessAuthUrlUseCase> processAuthUrlUseCaseProvider,
      Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider,
      Provider<GetTenantInfoByIdUseCase> getTenantInfoByIdUseCaseProvider,
      Provider<SessionLogoutCleanUpUseCase> sessionLogoutCleanUpUseCaseProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<GetSignInMethodDataUseCase> getSignInMethodDataUseCaseProvider,
      Provider<MigrateOldSessionUseCase> migrateOldSessionUseCaseProvider) {
    this.observeSessionsUseCaseProvider = observeSessionsUseCaseProvider;
    this.globalLogoutCleanUpUseCaseProvider = globalLogoutCleanUpUseCaseProvider;
    this.requestPermissionsUseCaseProvider = requestPermissionsUseCaseProvider;
    this.processAuthUrlUseCaseProvider = processAuthUrlUseCaseProvider;
    this.getUserByIdUseCaseProvider = getUserByIdUseCaseProvider;
    this.getTenantInfoByIdUseCaseProvider = getTenantInfoByIdUseCaseProvider;
    this.sessionLogoutCleanUpUseCaseProvider = sessionLogoutCleanUpUseCaseProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.getSignInMethodDataUseCaseProvider = getSignInMethodDataUseCaseProvider;
    this.migrateOldSessionUseCaseProvider = migrateOldSessionUseCaseProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order. If
    // any provider throws, the view model is never built. The order must match newInstance's
    // parameter list exactly, because several parameters are distinct types that a reorder would
    // break at compile time.
    return newInstance(observeSessionsUseCaseProvider.get(), globalLogoutCleanUpUseCaseProvider.get(), requestPermissionsUseCaseProvider.get(), processAuthUrlUseCaseProvider.get(), getUserByIdUseCaseProvider.get(), getTenantInfoByIdUseCaseProvider.get(), sessionLogoutCleanUpUseCaseProvider.get(), sessionKeeperProvider.get(), getSignInMethodDataUseCaseProvider.get(), migrateOldSessionUseCaseProvider.get());
  }

  /**
   * Static entry point used by the graph; it is equivalent to calling the constructor with the
   * same ten providers.
   */
  public static MainActivityViewModel_Factory create(
      Provider<ObserveSessionsUseCase> observeSessionsUseCaseProvider,
      Provider<GlobalLogoutCleanUpUseCase> globalLogoutCleanUpUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<ProcessAuthUrlUseCase> processAuthUrlUseCaseProvider,
      Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider,
      Provider<GetTenantInfoByIdUseCase> getTenantInfoByIdUseCaseProvider,
      Provider<SessionLogoutCleanUpUseCase> sessionLogoutCleanUpUseCaseProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<GetSignInMethodDataUseCase> getSignInMethodDataUseCaseProvider,
      Provider<MigrateOldSessionUseCase> migrateOldSessionUseCaseProvider) {
    return new MainActivityViewModel_Factory(observeSessionsUseCaseProvider, globalLogoutCleanUpUseCaseProvider, requestPermissionsUseCaseProvider, processAuthUrlUseCaseProvider, getUserByIdUseCaseProvider, getTenantInfoByIdUseCaseProvider, sessionLogoutCleanUpUseCaseProvider, sessionKeeperProvider, getSignInMethodDataUseCaseProvider, migrateOldSessionUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without going
   * through providers. It is the only place here that invokes MainActivityViewModel's constructor,
   * so a change to that constructor's parameters must be mirrored in this method, in get and in
   * the fields.
   */
  public static MainActivityViewModel newInstance(
      ObserveSessionsUseCase observeSessionsUseCase,
      GlobalLogoutCleanUpUseCase globalLogoutCleanUpUseCase,
      RequestPermissionsUseCase requestPermissionsUseCase,
      ProcessAuthUrlUseCase processAuthUrlUseCase, GetUserByIdUseCase getUserByIdUseCase,
      GetTenantInfoByIdUseCase getTenantInfoByIdUseCase,
      SessionLogoutCleanUpUseCase sessionLogoutCleanUpUseCase, SessionKeeper sessionKeeper,
      GetSignInMethodDataUseCase getSignInMethodDataUseCase,
      MigrateOldSessionUseCase migrateOldSessionUseCase) {
    return new MainActivityViewModel(observeSessionsUseCase, globalLogoutCleanUpUseCase, requestPermissionsUseCase, processAuthUrlUseCase, getUserByIdUseCase, getTenantInfoByIdUseCase, sessionLogoutCleanUpUseCase, sessionKeeper, getSignInMethodDataUseCase, migrateOldSessionUseCase);
  }
}
