/*
 * Builds CreateMessageViewModel instances for Dagger from sixteen Providers that are stored when
 * the factory is built. Each get() call asks every Provider for its value and passes the results,
 * in constructor order, to newInstance, which calls the view model's constructor. create is a
 * static shortcut for the constructor. newInstance lets code that already holds all sixteen
 * dependencies build a view model without going through Providers. The factory keeps no view model
 * between calls, so whether two get() calls share a dependency depends only on what each Provider
 * returns.
 */
package parent.vigilo.no.parentapplication.ui.messages.details.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncMessagesUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsForFeatureUseCase;
import parent.vigilo.no.parentapplication.domain.errors.CollectSessionInfoUseCase;
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertUriToAttachmentDataUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.CreateNewMessageThreadUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageContactsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.PickFileAttachmentUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.OpenPermissionSettingsUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

/**
 * ScopeMetadata with no value marks the view model binding as unscoped, and QualifierMetadata with
 * no value marks that no constructor parameter carries a qualifier. SuppressWarnings silences the
 * listed warnings for the whole class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateMessageViewModel_Factory implements Factory<CreateMessageViewModel> {
  // Every Provider field is final and assigned once in the constructor. The fields are listed in
  // the same order as CreateMessageViewModel's constructor parameters, which is the order get()
  // resolves and passes them.
  private final Provider<GetOrgUnitsForFeatureUseCase> orgUnitsForFeatureUseCaseProvider;

  // Resolved second in get(), so it is created after the org-unit use case and before the message
  // contacts use case.
  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetMessageContactsUseCase> messageContactsUseCaseProvider;

  private final Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider;

  // Paired with requestPermissionsUseCaseProvider: the view model receives both a way to request
  // permissions and a way to open the permission settings screen.
  private final Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider;

  private final Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider;

  private final Provider<ConvertUriToAttachmentDataUseCase> convertUriToAttachmentDataUseCaseProvider;

  // Holds the use case that the view model receives for creating a message thread. Get() resolves
  // it eighth, after the two attachment use cases.
  private final Provider<CreateNewMessageThreadUseCase> createNewMessageThreadUseCaseProvider;

  private final Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider;

  // The doubled name follows the pattern used for every field here: the wrapped type is itself
  // called ResourceProvider, and the field is its Provider.
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SyncMessagesUseCase> syncMessagesUseCaseProvider;

  private final Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider;

  // TabStateManager is also injected into MessageThreadFragment through
  // MessageThreadFragment_MembersInjector. Each class obtains it through its own Provider, so
  // whether both see the same object depends on how that binding is scoped.
  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<GetChildrenPickerFlowUseCase> childrenPickerFlowUseCaseProvider;

  // Last parameter in every signature here; adding a dependency to the view model means appending
  // or inserting it consistently in the field list, the constructor, create, get and newInstance.
  private final Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider;

  // Stores the Providers without calling them, so no dependency is created until get() runs. A
  // null Provider is accepted here and only fails later, when get() calls through it.
  public CreateMessageViewModel_Factory(
      Provider<GetOrgUnitsForFeatureUseCase> orgUnitsForFeatureUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetMessageContactsUseCase> messageContactsUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider,
      Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider,
      Provider<ConvertUriToAttachmentDataUseCase> convertUriToAttachmentDataUseCaseProvider,
      Provider<CreateNewMessageThreadUseCase> createNewMessageThreadUseCaseProvider,
      Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<SyncMessagesUseCase> syncMessagesUseCaseProvider,
      Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<GetChildrenPickerFlowUseCase> childrenPickerFlowUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider) {
    this.orgUnitsForFeatureUseCaseProvider = orgUnitsForFeatureUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.messageContactsUseCaseProvider = messageContactsUseCaseProvider;
    this.requestPermissionsUseCaseProvider = requestPermissionsUseCaseProvider;
    this.openPermissionSettingsUseCaseProvider = openPermissionSettingsUseCaseProvider;
    this.pickFileAttachmentUseCaseProvider = pickFileAttachmentUseCaseProvider;
    this.convertUriToAttachmentDataUseCaseProvider = convertUriToAttachmentDataUseCaseProvider;
    this.createNewMessageThreadUseCaseProvider = createNewMessageThreadUseCaseProvider;
    this.collectSessionInfoUseCaseProvider = collectSessionInfoUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.syncMessagesUseCaseProvider = syncMessagesUseCaseProvider;
    this.trackReportableExceptionUseCaseProvider = trackReportableExceptionUseCaseProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.childrenPickerFlowUseCaseProvider = childrenPickerFlowUseCaseProvider;
    this.userIdByChildIdUseCaseProvider = userIdByChildIdUseCaseProvider;
  }

  // Each call builds a new view model. If any Provider throws, the remaining Providers are not
  // asked, newInstance is never reached, and the exception goes to the caller.
  @Override
  public CreateMessageViewModel get() {
    // Java evaluates the arguments left to right, so dependencies are created in field order, from
    // the org-unit use case down to the user-id use case.
    return newInstance(orgUnitsForFeatureUseCaseProvider.get(), launchDarklyManagerProvider.get(), messageContactsUseCaseProvider.get(), requestPermissionsUseCaseProvider.get(), openPermissionSettingsUseCaseProvider.get(), pickFileAttachmentUseCaseProvider.get(), convertUriToAttachmentDataUseCaseProvider.get(), createNewMessageThreadUseCaseProvider.get(), collectSessionInfoUseCaseProvider.get(), resourceProviderProvider.get(), syncMessagesUseCaseProvider.get(), trackReportableExceptionUseCaseProvider.get(), tabStateManagerProvider.get(), childSelectionManagerProvider.get(), childrenPickerFlowUseCaseProvider.get(), userIdByChildIdUseCaseProvider.get());
  }

  // Same effect as the public constructor. Every parameter has a distinct type, so passing the
  // Providers in the wrong order is a compile error rather than a silent mix-up.
  public static CreateMessageViewModel_Factory create(
      Provider<GetOrgUnitsForFeatureUseCase> orgUnitsForFeatureUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetMessageContactsUseCase> messageContactsUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider,
      Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider,
      Provider<ConvertUriToAttachmentDataUseCase> convertUriToAttachmentDataUseCaseProvider,
      Provider<CreateNewMessageThreadUseCase> createNewMessageThreadUseCaseProvider,
      Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<SyncMessagesUseCase> syncMessagesUseCaseProvider,
      Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<GetChildrenPickerFlowUseCase> childrenPickerFlowUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> userIdByChildIdUseCaseProvider) {
    return new CreateMessageViewModel_Factory(orgUnitsForFeatureUseCaseProvider, launchDarklyManagerProvider, messageContactsUseCaseProvider, requestPermissionsUseCaseProvider, openPermissionSettingsUseCaseProvider, pickFileAttachmentUseCaseProvider, convertUriToAttachmentDataUseCaseProvider, createNewMessageThreadUseCaseProvider, collectSessionInfoUseCaseProvider, resourceProviderProvider, syncMessagesUseCaseProvider, trackReportableExceptionUseCaseProvider, tabStateManagerProvider, childSelectionManagerProvider, childrenPickerFlowUseCaseProvider, userIdByChildIdUseCaseProvider);
  }

  // Skips the Providers and calls the view model constructor directly with ready dependencies.
  // Because get() goes through here, a change to the view model's constructor must be mirrored
  // here and in get().
  public static CreateMessageViewModel newInstance(GetOrgUnitsForFeatureUseCase orgUnitsForFeatureUseCase,
      LaunchDarklyManager launchDarklyManager, GetMessageContactsUseCase messageContactsUseCase,
      RequestPermissionsUseCase requestPermissionsUseCase,
      OpenPermissionSettingsUseCase openPermissionSettingsUseCase,
      PickFileAttachmentUseCase pickFileAttachmentUseCase,
      ConvertUriToAttachmentDataUseCase convertUriToAttachmentDataUseCase,
      CreateNewMessageThreadUseCase createNewMessageThreadUseCase,
      CollectSessionInfoUseCase collectSessionInfoUseCase, ResourceProvider resourceProvider,
      SyncMessagesUseCase syncMessagesUseCase,
      TrackReportableExceptionUseCase trackReportableExceptionUseCase,
      TabStateManager tabStateManager, ChildSelectionManager childSelectionManager,
      GetChildrenPickerFlowUseCase childrenPickerFlowUseCase,
      GetUserIdByChildIdUseCase userIdByChildIdUseCase) {
    return new CreateMessageViewModel(orgUnitsForFeatureUseCase, launchDarklyManager, messageContactsUseCase, requestPermissionsUseCase, openPermissionSettingsUseCase, pickFileAttachmentUseCase, convertUriToAttachmentDataUseCase, createNewMessageThreadUseCase, collectSessionInfoUseCase, resourceProvider, syncMessagesUseCase, trackReportableExceptionUseCase, tabStateManager, childSelectionManager, childrenPickerFlowUseCase, userIdByChildIdUseCase);
  }
}
