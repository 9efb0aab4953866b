/*
 * Assembles GlobalLogoutCleanUpUseCase from eight collaborators, each reached through its own
 * provider field. Nothing is resolved when the factory is built; get() asks every provider once,
 * in the same order as the use case constructor's parameters, and passes the eight results to
 * newInstance. newInstance calls that constructor directly, so it also serves callers that already
 * hold all eight objects. Adding or removing a dependency means changing the fields, the factory
 * constructor, create, get and newInstance together, keeping the parameter order identical in
 * each.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.LogoutStateManager;
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.tabs.LinkOpener;
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalLogoutCleanUpUseCase_Factory implements Factory<GlobalLogoutCleanUpUseCase> {
  // The eight provider fields are filled once in the constructor and never reassigned, so every
  // get() draws from the same providers.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LinkOpener> linkOpenerProvider;

  private final Provider<VigiloDatabase> vigiloDatabaseProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<LogoutStateManager> logoutStateManagerProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<UiStateManager> uiStateManagerProvider;

  // No provider is called here, so building the factory cannot fail because a dependency is
  // unavailable.
  public GlobalLogoutCleanUpUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<LinkOpener> linkOpenerProvider, Provider<VigiloDatabase> vigiloDatabaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<LogoutStateManager> logoutStateManagerProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<UiStateManager> uiStateManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.linkOpenerProvider = linkOpenerProvider;
    this.vigiloDatabaseProvider = vigiloDatabaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.logoutStateManagerProvider = logoutStateManagerProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.uiStateManagerProvider = uiStateManagerProvider;
  }

  @Override
  public GlobalLogoutCleanUpUseCase get() {
    // Arguments are evaluated left to right, so the AuthRepository provider is queried first and
    // the UiStateManager provider last; if any provider throws, the later ones are not queried and
    // no use case is created.
    return newInstance(authRepositoryProvider.get(), linkOpenerProvider.get(), vigiloDatabaseProvider.get(), launchDarklyManagerProvider.get(), workManagerProvider.get(), logoutStateManagerProvider.get(), tabStateManagerProvider.get(), uiStateManagerProvider.get());
  }

  // Same as calling the constructor; it takes the eight providers in exactly the constructor's
  // order.
  public static GlobalLogoutCleanUpUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<LinkOpener> linkOpenerProvider,
      Provider<VigiloDatabase> vigiloDatabaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<LogoutStateManager> logoutStateManagerProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<UiStateManager> uiStateManagerProvider) {
    return new GlobalLogoutCleanUpUseCase_Factory(authRepositoryProvider, linkOpenerProvider, vigiloDatabaseProvider, launchDarklyManagerProvider, workManagerProvider, logoutStateManagerProvider, tabStateManagerProvider, uiStateManagerProvider);
  }

  // Builds the use case from already-resolved collaborators; each call returns a new object.
  public static GlobalLogoutCleanUpUseCase newInstance(AuthRepository authRepository,
      LinkOpener linkOpener, VigiloDatabase vigiloDatabase,
      LaunchDarklyManager launchDarklyManager, WorkManager workManager,
      LogoutStateManager logoutStateManager, TabStateManager tabStateManager,
      UiStateManager uiStateManager) {
    return new GlobalLogoutCleanUpUseCase(authRepository, linkOpener, vigiloDatabase, launchDarklyManager, workManager, logoutStateManager, tabStateManager, uiStateManager);
  }
}
