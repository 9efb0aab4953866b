/*
 * Builds HomeViewModel instances for dependency injection from thirteen providers, one per
 * constructor argument. The providers are stored once at construction and read again on every
 * get() call, which pulls one value from each provider and passes them in a fixed order to
 * newInstance. newInstance calls the HomeViewModel constructor directly, so other code can also
 * use it to build a view model from values it already holds. The static create method only wraps
 * the constructor.
 */
package parent.vigilo.no.parentapplication.ui.home.root.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.AreCheckoutNotesEnabledUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildProfilePictureUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenFlowUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsUseCase;
import parent.vigilo.no.parentapplication.domain.home.interactor.GetBadgesFlowUseCase;
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetSessionStateForTenantIdUseCase;
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantInfoForChildUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;
import parent.vigilo.no.parentapplication.ui.home.root.HomeScreenControlsManager;
import parent.vigilo.no.parentapplication.ui.home.root.ScrollStateManager;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;
import parent.vigilo.no.parentapplication.ui.toolbar.UiStateManager;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

/**
 * Implements Factory<HomeViewModel>, so the injection graph can use it anywhere a
 * Provider<HomeViewModel> is expected. It keeps no HomeViewModel of its own, so every get()
 * returns a newly constructed view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each provider field is final and set only in the constructor, so the set of sources cannot
   * change after creation. Reusing a value across calls depends on how each provider is scoped,
   * not on this class.
   */
  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<HomeScreenControlsManager> homeScreenControlsManagerProvider;

  private final Provider<GetBadgesFlowUseCase> getBadgesFlowUseCaseProvider;

  private final Provider<GetChildrenFlowUseCase> getChildrenFlowUseCaseProvider;

  private final Provider<GetChildProfilePictureUseCase> getChildProfilePictureUseCaseProvider;

  private final Provider<UiStateManager> uiStateManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider;

  private final Provider<AreCheckoutNotesEnabledUseCase> areCheckoutNotesEnabledUseCaseProvider;

  private final Provider<GetTenantInfoForChildUseCase> getTenantInfoForChildUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  private final Provider<GetSessionStateForTenantIdUseCase> getSessionStateForTenantIdUseCaseProvider;

  private final Provider<ScrollStateManager> scrollStateManagerProvider;

  /**
   * Keeps the providers without calling any of them, so no dependency is built until get() runs.
   * The parameter order matches create, get, newInstance and the HomeViewModel constructor. Adding
   * or removing a view model dependency means changing the field list, this constructor, create,
   * get and newInstance together.
   */
  public HomeViewModel_Factory(Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<HomeScreenControlsManager> homeScreenControlsManagerProvider,
      Provider<GetBadgesFlowUseCase> getBadgesFlowUseCaseProvider,
      Provider<GetChildrenFlowUseCase> getChildrenFlowUseCaseProvider,
      Provider<GetChildProfilePictureUseCase> getChildProfilePictureUseCaseProvider,
      Provider<UiStateManager> uiStateManagerProvider,
      Provider<NavigationBus> navigationBusProvider,
      Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider,
      Provider<AreCheckoutNotesEnabledUseCase> areCheckoutNotesEnabledUseCaseProvider,
      Provider<GetTenantInfoForChildUseCase> getTenantInfoForChildUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<GetSessionStateForTenantIdUseCase> getSessionStateForTenantIdUseCaseProvider,
      Provider<ScrollStateManager> scrollStateManagerProvider) {
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.homeScreenControlsManagerProvider = homeScreenControlsManagerProvider;
    this.getBadgesFlowUseCaseProvider = getBadgesFlowUseCaseProvider;
    this.getChildrenFlowUseCaseProvider = getChildrenFlowUseCaseProvider;
    this.getChildProfilePictureUseCaseProvider = getChildProfilePictureUseCaseProvider;
    this.uiStateManagerProvider = uiStateManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.getOrgUnitsUseCaseProvider = getOrgUnitsUseCaseProvider;
    this.areCheckoutNotesEnabledUseCaseProvider = areCheckoutNotesEnabledUseCaseProvider;
    this.getTenantInfoForChildUseCaseProvider = getTenantInfoForChildUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
    this.getSessionStateForTenantIdUseCaseProvider = getSessionStateForTenantIdUseCaseProvider;
    this.scrollStateManagerProvider = scrollStateManagerProvider;
  }

  /**
   * Pulls every dependency on each call rather than once in the constructor. Unscoped providers
   * can therefore give each new view model fresh objects, while scoped ones hand back their shared
   * instance.
   */
  @Override
  public HomeViewModel get() {
    // Provider calls run left to right in Java argument order, starting with child selection and
    // ending with scroll state. If any provider throws, the exception passes out of get() and no
    // view model is built.
    return newInstance(childSelectionManagerProvider.get(), homeScreenControlsManagerProvider.get(), getBadgesFlowUseCaseProvider.get(), getChildrenFlowUseCaseProvider.get(), getChildProfilePictureUseCaseProvider.get(), uiStateManagerProvider.get(), navigationBusProvider.get(), getOrgUnitsUseCaseProvider.get(), areCheckoutNotesEnabledUseCaseProvider.get(), getTenantInfoForChildUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get(), getSessionStateForTenantIdUseCaseProvider.get(), scrollStateManagerProvider.get());
  }

  /**
   * Static entry point that the injection graph uses to obtain this factory. It adds no checks or
   * caching of its own, so two calls with the same providers give two separate factories.
   */
  public static HomeViewModel_Factory create(
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<HomeScreenControlsManager> homeScreenControlsManagerProvider,
      Provider<GetBadgesFlowUseCase> getBadgesFlowUseCaseProvider,
      Provider<GetChildrenFlowUseCase> getChildrenFlowUseCaseProvider,
      Provider<GetChildProfilePictureUseCase> getChildProfilePictureUseCaseProvider,
      Provider<UiStateManager> uiStateManagerProvider,
      Provider<NavigationBus> navigationBusProvider,
      Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider,
      Provider<AreCheckoutNotesEnabledUseCase> areCheckoutNotesEnabledUseCaseProvider,
      Provider<GetTenantInfoForChildUseCase> getTenantInfoForChildUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider,
      Provider<GetSessionStateForTenantIdUseCase> getSessionStateForTenantIdUseCaseProvider,
      Provider<ScrollStateManager> scrollStateManagerProvider) {
    return new HomeViewModel_Factory(childSelectionManagerProvider, homeScreenControlsManagerProvider, getBadgesFlowUseCaseProvider, getChildrenFlowUseCaseProvider, getChildProfilePictureUseCaseProvider, uiStateManagerProvider, navigationBusProvider, getOrgUnitsUseCaseProvider, areCheckoutNotesEnabledUseCaseProvider, getTenantInfoForChildUseCaseProvider, getUserIdByChildIdUseCaseProvider, getSessionStateForTenantIdUseCaseProvider, scrollStateManagerProvider);
  }

  /**
   * Takes already resolved dependencies and skips the providers. Code that builds the view model
   * by hand can use it and get the same construction as get().
   */
  public static HomeViewModel newInstance(ChildSelectionManager childSelectionManager,
      HomeScreenControlsManager homeScreenControlsManager,
      GetBadgesFlowUseCase getBadgesFlowUseCase, GetChildrenFlowUseCase getChildrenFlowUseCase,
      GetChildProfilePictureUseCase getChildProfilePictureUseCase, UiStateManager uiStateManager,
      NavigationBus navigationBus, GetOrgUnitsUseCase getOrgUnitsUseCase,
      AreCheckoutNotesEnabledUseCase areCheckoutNotesEnabledUseCase,
      GetTenantInfoForChildUseCase getTenantInfoForChildUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase,
      GetSessionStateForTenantIdUseCase getSessionStateForTenantIdUseCase,
      ScrollStateManager scrollStateManager) {
    // Passes the arguments straight to the constructor in the same order they arrive, with no null
    // checks here.
    return new HomeViewModel(childSelectionManager, homeScreenControlsManager, getBadgesFlowUseCase, getChildrenFlowUseCase, getChildProfilePictureUseCase, uiStateManager, navigationBus, getOrgUnitsUseCase, areCheckoutNotesEnabledUseCase, getTenantInfoForChildUseCase, getUserIdByChildIdUseCase, getSessionStateForTenantIdUseCase, scrollStateManager);
  }
}
