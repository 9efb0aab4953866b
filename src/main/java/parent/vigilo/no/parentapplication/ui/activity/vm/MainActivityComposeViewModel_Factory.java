/*
 * Builds MainActivityComposeViewModel from twenty-one dependencies, each held as a javax.inject
 * Provider. The constructor, or the static create method, stores the providers; nothing is fetched
 * yet. get pulls one value from each provider and passes them to newInstance, which calls the view
 * model constructor. Every get call asks all providers again and returns a new view model. The
 * same dependency order runs through the fields, constructor, create, get and newInstance,
 * matching the view model constructor. MainActivityComposeViewModel_HiltModules binds the view
 * model into Hilt's view model map.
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
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.AreCheckoutNotesEnabledUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildProfilePictureUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenFlowUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsUseCase;
import parent.vigilo.no.parentapplication.domain.home.interactor.GetBadgesFlowUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase;
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetSessionStateForTenantIdUseCase;
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantInfoByIdUseCase;
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantInfoForChildUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserByIdUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityComposeViewModel_Factory implements Factory<MainActivityComposeViewModel> {
  /**
   * Seventeen of the twenty-one providers supply use cases; the other four are sessionKeeper,
   * childSelectionManager, tabStateManager and uiStateManager.
   */
  private final Provider<ObserveSessionsUseCase> observeSessionsUseCaseProvider;

  /**
   * Two logout cleanup use cases are injected, this one and sessionLogoutCleanUpUseCaseProvider;
   * which one runs in which case is decided inside the view model, not here.
   */
  private final Provider<GlobalLogoutCleanUpUseCase> globalLogoutCleanUpUseCaseProvider;

  private final Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider;

  private final Provider<ProcessAuthUrlUseCase> processAuthUrlUseCaseProvider;

  private final Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider;

  private final Provider<GetTenantInfoByIdUseCase> getTenantInfoByIdUseCaseProvider;

  private final Provider<SessionLogoutCleanUpUseCase> sessionLogoutCleanUpUseCaseProvider;

  /**
   * SessionKeeper is the only dependency from the auth manager package; the other session-related
   * dependencies are use cases from the domain auth interactor package.
   */
  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<GetSignInMethodDataUseCase> getSignInMethodDataUseCaseProvider;

  private final Provider<MigrateOldSessionUseCase> migrateOldSessionUseCaseProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  /**
   * Typed as the TabStateManager interface; which implementation it yields depends on a binding
   * outside this class, while TabStateManagerImpl_Factory only builds TabStateManagerImpl objects.
   */
  private final Provider<TabStateManager> tabStateManagerProvider;

  /**
   * The badges and children dependencies are named as flow use cases; this factory only passes
   * them to the view model and never subscribes to them.
   */
  private final Provider<GetBadgesFlowUseCase> getBadgesFlowUseCaseProvider;

  private final Provider<GetChildrenFlowUseCase> getChildrenFlowUseCaseProvider;

  private final Provider<GetChildProfilePictureUseCase> getChildProfilePictureUseCaseProvider;

  private final Provider<UiStateManager> uiStateManagerProvider;

  private final Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider;

  private final Provider<AreCheckoutNotesEnabledUseCase> areCheckoutNotesEnabledUseCaseProvider;

  /**
   * This provider and the next two resolve tenant or user data from a child or tenant id; the
   * factory passes them on and calls none of them itself.
   */
  private final Provider<GetTenantInfoForChildUseCase> getTenantInfoForChildUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  private final Provider<GetSessionStateForTenantIdUseCase> getSessionStateForTenantIdUseCaseProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider surfaces as a
   * NullPointerException only when get runs.
   */
  public MainActivityComposeViewModel_Factory(
      Provider<ObserveSessionsUseCase> observeSessionsUseCaseProvider,
      Provider<GlobalLogoutCleanUpUseCase> globalLogoutCleanUpUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<ProcessAuthUrlUseCase> processAuthUrlUseCaseProvider,
      Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider,
      Provider<GetTenantInfoByIdUseCase> getTenantInfoByIdUseCaseProvider,
      Provider<SessionLogoutCleanUpUseCase> sessionLogoutCleanUpUseCaseProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<GetSignInMethodDataUseCase> getSignInMethodDataUseCaseProvider,
      Provider<MigrateOldSessionUseCase> migrateOldSessionUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<GetBadgesFlowUseCase> getBadgesFlowUseCaseProvider,
      Provider<GetChildrenFlowUseCase> getChildrenFlowUseCaseProvider,
      Provider<GetChildProfilePictureUseCase> getChildProfilePictureUseCaseProvider,
      Provider<UiStateManager> uiStateManagerProvider,
      Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider,
      Provider<AreCheckoutNotesEnabledUseCase> areCheckoutNotesEnabledUseCaseProvider,
      Provider<GetTenantInfoForChildUseCase> getTenantInfoForChildUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<GetSessionStateForTenantIdUseCase> getSessionStateForTenantIdUseCaseProvider) {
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
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.getBadgesFlowUseCaseProvider = getBadgesFlowUseCaseProvider;
    this.getChildrenFlowUseCaseProvider = getChildrenFlowUseCaseProvider;
    this.getChildProfilePictureUseCaseProvider = getChildProfilePictureUseCaseProvider;
    this.uiStateManagerProvider = uiStateManagerProvider;
    this.getOrgUnitsUseCaseProvider = getOrgUnitsUseCaseProvider;
    this.areCheckoutNotesEnabledUseCaseProvider = areCheckoutNotesEnabledUseCaseProvider;
    this.getTenantInfoForChildUseCaseProvider = getTenantInfoForChildUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
    this.getSessionStateForTenantIdUseCaseProvider = getSessionStateForTenantIdUseCaseProvider;
  }

  /**
   * Calls get on each provider once, left to right in constructor order, so any work a provider
   * does to build its object happens in that order. If one throws, no view model is built and the
   * values already fetched are dropped.
   */
  @Override
  public MainActivityComposeViewModel get() {
    return newInstance(observeSessionsUseCaseProvider.get(), globalLogoutCleanUpUseCaseProvider.get(), requestPermissionsUseCaseProvider.get(), processAuthUrlUseCaseProvider.get(), getUserByIdUseCaseProvider.get(), getTenantInfoByIdUseCaseProvider.get(), sessionLogoutCleanUpUseCaseProvider.get(), sessionKeeperProvider.get(), getSignInMethodDataUseCaseProvider.get(), migrateOldSessionUseCaseProvider.get(), childSelectionManagerProvider.get(), tabStateManagerProvider.get(), getBadgesFlowUseCaseProvider.get(), getChildrenFlowUseCaseProvider.get(), getChildProfilePictureUseCaseProvider.get(), uiStateManagerProvider.get(), getOrgUnitsUseCaseProvider.get(), areCheckoutNotesEnabledUseCaseProvider.get(), getTenantInfoForChildUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get(), getSessionStateForTenantIdUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on each call. Argument-free
   * factories such as TabStateManagerImpl_Factory instead return one shared instance.
   */
  public static MainActivityComposeViewModel_Factory create(
      Provider<ObserveSessionsUseCase> observeSessionsUseCaseProvider,
      Provider<GlobalLogoutCleanUpUseCase> globalLogoutCleanUpUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<ProcessAuthUrlUseCase> processAuthUrlUseCaseProvider,
      Provider<GetUserByIdUseCase> getUserByIdUseCaseProvider,
      Provider<GetTenantInfoByIdUseCase> getTenantInfoByIdUseCaseProvider,
      Provider<SessionLogoutCleanUpUseCase> sessionLogoutCleanUpUseCaseProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<GetSignInMethodDataUseCase> getSignInMethodDataUseCaseProvider,
      Provider<MigrateOldSessionUseCase> migrateOldSessionUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<GetBadgesFlowUseCase> getBadgesFlowUseCaseProvider,
      Provider<GetChildrenFlowUseCase> getChildrenFlowUseCaseProvider,
      Provider<GetChildProfilePictureUseCase> getChildProfilePictureUseCaseProvider,
      Provider<UiStateManager> uiStateManagerProvider,
      Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider,
      Provider<AreCheckoutNotesEnabledUseCase> areCheckoutNotesEnabledUseCaseProvider,
      Provider<GetTenantInfoForChildUseCase> getTenantInfoForChildUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<GetSessionStateForTenantIdUseCase> getSessionStateForTenantIdUseCaseProvider) {
    return new MainActivityComposeViewModel_Factory(observeSessionsUseCaseProvider, globalLogoutCleanUpUseCaseProvider, requestPermissionsUseCaseProvider, processAuthUrlUseCaseProvider, getUserByIdUseCaseProvider, getTenantInfoByIdUseCaseProvider, sessionLogoutCleanUpUseCaseProvider, sessionKeeperProvider, getSignInMethodDataUseCaseProvider, migrateOldSessionUseCaseProvider, childSelectionManagerProvider, tabStateManagerProvider, getBadgesFlowUseCaseProvider, getChildrenFlowUseCaseProvider, getChildProfilePictureUseCaseProvider, uiStateManagerProvider, getOrgUnitsUseCaseProvider, areCheckoutNotesEnabledUseCaseProvider, getTenantInfoForChildUseCaseProvider, getUserIdByChildIdUseCaseProvider, getSessionStateForTenantIdUseCaseProvider);
  }

  /**
   * Takes the dependency objects themselves rather than providers, so code that already holds them
   * can build the view model; it adds nothing beyond the constructor call.
   */
  public static MainActivityComposeViewModel newInstance(
      ObserveSessionsUseCase observeSessionsUseCase,
      GlobalLogoutCleanUpUseCase globalLogoutCleanUpUseCase,
      RequestPermissionsUseCase requestPermissionsUseCase,
      ProcessAuthUrlUseCase processAuthUrlUseCase, GetUserByIdUseCase getUserByIdUseCase,
      GetTenantInfoByIdUseCase getTenantInfoByIdUseCase,
      SessionLogoutCleanUpUseCase sessionLogoutCleanUpUseCase, SessionKeeper sessionKeeper,
      GetSignInMethodDataUseCase getSignInMethodDataUseCase,
      MigrateOldSessionUseCase migrateOldSessionUseCase,
      ChildSelectionManager childSelectionManager, TabStateManager tabStateManager,
      GetBadgesFlowUseCase getBadgesFlowUseCase, GetChildrenFlowUseCase getChildrenFlowUseCase,
      GetChildProfilePictureUseCase getChildProfilePictureUseCase, UiStateManager uiStateManager,
      GetOrgUnitsUseCase getOrgUnitsUseCase,
      AreCheckoutNotesEnabledUseCase areCheckoutNotesEnabledUseCase,
      GetTenantInfoForChildUseCase getTenantInfoForChildUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase,
      GetSessionStateForTenantIdUseCase getSessionStateForTenantIdUseCase) {
    // The twenty-one parameter types are all distinct, so passing them in the wrong order fails to
    // compile rather than wiring the wrong dependency.
    return new MainActivityComposeViewModel(observeSessionsUseCase, globalLogoutCleanUpUseCase, requestPermissionsUseCase, processAuthUrlUseCase, getUserByIdUseCase, getTenantInfoByIdUseCase, sessionLogoutCleanUpUseCase, sessionKeeper, getSignInMethodDataUseCase, migrateOldSessionUseCase, childSelectionManager, tabStateManager, getBadgesFlowUseCase, getChildrenFlowUseCase, getChildProfilePictureUseCase, uiStateManager, getOrgUnitsUseCase, areCheckoutNotesEnabledUseCase, getTenantInfoForChildUseCase, getUserIdByChildIdUseCase, getSessionStateForTenantIdUseCase);
  }
}
