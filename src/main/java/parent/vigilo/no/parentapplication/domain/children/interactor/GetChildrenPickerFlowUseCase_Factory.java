/*
 * Assembles GetChildrenPickerFlowUseCase objects from five collaborators: the children flow use
 * case, the profile picture use case, the ChildSelectionManager, the tenant-info-for-child use
 * case and the session-state-for-tenant use case. The factory stores one Provider per collaborator
 * and resolves them only inside get(), where the five results are passed in a fixed order to
 * newInstance and then to the constructor. Two of the collaborators have their own factories in
 * this package, GetChildrenFlowUseCase_Factory and GetChildProfilePictureUseCase_Factory.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetSessionStateForTenantIdUseCase;
import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetTenantInfoForChildUseCase;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetChildrenPickerFlowUseCase_Factory implements Factory<GetChildrenPickerFlowUseCase> {
  // Each of the five fields is final and set once by the constructor, so the set of dependencies
  // cannot change after the factory is built.
  private final Provider<GetChildrenFlowUseCase> childrenFlowUseCaseProvider;

  private final Provider<GetChildProfilePictureUseCase> childProfilePictureUseCaseProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<GetTenantInfoForChildUseCase> tenantInfoForChildUseCaseProvider;

  private final Provider<GetSessionStateForTenantIdUseCase> sessionStateForTenantIdUseCaseProvider;

  public GetChildrenPickerFlowUseCase_Factory(
      Provider<GetChildrenFlowUseCase> childrenFlowUseCaseProvider,
      Provider<GetChildProfilePictureUseCase> childProfilePictureUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<GetTenantInfoForChildUseCase> tenantInfoForChildUseCaseProvider,
      Provider<GetSessionStateForTenantIdUseCase> sessionStateForTenantIdUseCaseProvider) {
    this.childrenFlowUseCaseProvider = childrenFlowUseCaseProvider;
    this.childProfilePictureUseCaseProvider = childProfilePictureUseCaseProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.tenantInfoForChildUseCaseProvider = tenantInfoForChildUseCaseProvider;
    this.sessionStateForTenantIdUseCaseProvider = sessionStateForTenantIdUseCaseProvider;
  }

  @Override
  public GetChildrenPickerFlowUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order;
    // an exception from an earlier provider stops the later ones from being called.
    return newInstance(childrenFlowUseCaseProvider.get(), childProfilePictureUseCaseProvider.get(), childSelectionManagerProvider.get(), tenantInfoForChildUseCaseProvider.get(), sessionStateForTenantIdUseCaseProvider.get());
  }

  public static GetChildrenPickerFlowUseCase_Factory create(
      Provider<GetChildrenFlowUseCase> childrenFlowUseCaseProvider,
      Provider<GetChildProfilePictureUseCase> childProfilePictureUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<GetTenantInfoForChildUseCase> tenantInfoForChildUseCaseProvider,
      Provider<GetSessionStateForTenantIdUseCase> sessionStateForTenantIdUseCaseProvider) {
    return new GetChildrenPickerFlowUseCase_Factory(childrenFlowUseCaseProvider, childProfilePictureUseCaseProvider, childSelectionManagerProvider, tenantInfoForChildUseCaseProvider, sessionStateForTenantIdUseCaseProvider);
  }

  // Parameter order must match the GetChildrenPickerFlowUseCase constructor exactly; all five
  // types differ, so a mismatched order would fail to compile rather than silently swap values.
  public static GetChildrenPickerFlowUseCase newInstance(
      GetChildrenFlowUseCase childrenFlowUseCase,
      GetChildProfilePictureUseCase childProfilePictureUseCase,
      ChildSelectionManager childSelectionManager,
      GetTenantInfoForChildUseCase tenantInfoForChildUseCase,
      GetSessionStateForTenantIdUseCase sessionStateForTenantIdUseCase) {
    return new GetChildrenPickerFlowUseCase(childrenFlowUseCase, childProfilePictureUseCase, childSelectionManager, tenantInfoForChildUseCase, sessionStateForTenantIdUseCase);
  }
}
