/*
 * Builds ConsentFormsViewModel from six dependencies: app preferences, the session keeper, the
 * consent forms use case, two org-unit use cases and the child selection manager. The constructor
 * stores one Provider per dependency. get resolves each Provider in turn and hands all six values
 * to newInstance, which calls the view model constructor. create returns a new factory on each
 * call, not a shared instance, because each factory carries its own providers.
 */
package parent.vigilo.no.parentapplication.ui.consents.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitByIdUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsUseCase;
import parent.vigilo.no.parentapplication.domain.consents.interactor.GetConsentFormsUseCase;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentFormsViewModel_Factory implements Factory<ConsentFormsViewModel> {
  // Each field is a Provider, so resolving the dependency waits until get is called. Repeated get
  // calls query every provider again and build a new view model each time.
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<GetConsentFormsUseCase> getConsentFormsUseCaseProvider;

  private final Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider;

  private final Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  public ConsentFormsViewModel_Factory(Provider<AppPreferences> preferencesProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<GetConsentFormsUseCase> getConsentFormsUseCaseProvider,
      Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider,
      Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.getConsentFormsUseCaseProvider = getConsentFormsUseCaseProvider;
    this.getOrgUnitsUseCaseProvider = getOrgUnitsUseCaseProvider;
    this.getOrgUnitByIdUseCaseProvider = getOrgUnitByIdUseCaseProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
  }

  @Override
  public ConsentFormsViewModel get() {
    // The arguments are evaluated left to right, from preferences to childSelectionManager, which
    // is also the constructor's parameter order. If any provider throws, the ones after it are
    // skipped and no view model is created.
    return newInstance(preferencesProvider.get(), sessionKeeperProvider.get(), getConsentFormsUseCaseProvider.get(), getOrgUnitsUseCaseProvider.get(), getOrgUnitByIdUseCaseProvider.get(), childSelectionManagerProvider.get());
  }

  public static ConsentFormsViewModel_Factory create(
      Provider<AppPreferences> preferencesProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<GetConsentFormsUseCase> getConsentFormsUseCaseProvider,
      Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider,
      Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    return new ConsentFormsViewModel_Factory(preferencesProvider, sessionKeeperProvider, getConsentFormsUseCaseProvider, getOrgUnitsUseCaseProvider, getOrgUnitByIdUseCaseProvider, childSelectionManagerProvider);
  }

  // Lets callers that already hold the six dependencies build the view model without any
  // providers. It does no caching and no checks of its own.
  public static ConsentFormsViewModel newInstance(AppPreferences preferences,
      SessionKeeper sessionKeeper, GetConsentFormsUseCase getConsentFormsUseCase,
      GetOrgUnitsUseCase getOrgUnitsUseCase, GetOrgUnitByIdUseCase getOrgUnitByIdUseCase,
      ChildSelectionManager childSelectionManager) {
    return new ConsentFormsViewModel(preferences, sessionKeeper, getConsentFormsUseCase, getOrgUnitsUseCase, getOrgUnitByIdUseCase, childSelectionManager);
  }
}
