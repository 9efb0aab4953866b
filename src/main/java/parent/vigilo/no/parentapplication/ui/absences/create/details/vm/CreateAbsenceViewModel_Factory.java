/*
 * Builds CreateAbsenceViewModel from nineteen dependencies, each held as a Provider. The
 * constructor and create only store the providers; nothing is resolved until get, which asks every
 * provider once, in field order, and passes the results to newInstance, which calls the view
 * model's constructor directly. Because resolution happens on each get call, every view model
 * built here receives whatever instances the providers hand out at that moment. create, the
 * constructor, get and newInstance all list the dependencies in one shared order that must match
 * the view model's constructor.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.date.DateFormatter;
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsenceCodesUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.RegisterChildcareAbsenceUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.RegisterSfoAbsenceUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.RegisterStudentAbsenceUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.SyncAbsencesUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsForFeatureUseCase;
import parent.vigilo.no.parentapplication.domain.errors.CollectSessionInfoUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertUriToAttachmentDataUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageContactsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.PickFileAttachmentUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.OpenPermissionSettingsUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAbsenceViewModel_Factory implements Factory<CreateAbsenceViewModel> {
  /**
   * First of the nineteen providers; the field order here is the order in which get queries them
   * and in which newInstance passes the results.
   */
  private final Provider<GetOrgUnitsForFeatureUseCase> getOrgUnitsForFeatureUseCaseProvider;

  /**
   * LaunchDarklyManager is also requested by VigiloNotificationManagerImpl_Factory; whether both
   * receive the same object depends on the binding's scope, which this factory neither sets nor
   * checks.
   */
  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  /**
   * GetMessageContactsUseCase, PickFileAttachmentUseCase and ConvertUriToAttachmentDataUseCase
   * come from the messages domain package, so changes to their bindings there also affect this
   * view model.
   */
  private final Provider<GetMessageContactsUseCase> getMessageContactsUseCaseProvider;

  /**
   * The two permission use cases are separate bindings; both are resolved on every get, whatever
   * the view model later does with them.
   */
  private final Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider;

  private final Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider;

  private final Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider;

  private final Provider<ConvertUriToAttachmentDataUseCase> convertUriToAttachmentDataUseCaseProvider;

  /**
   * RegisterStudentAbsenceUseCase, RegisterSfoAbsenceUseCase and RegisterChildcareAbsenceUseCase
   * are three providers of distinct types, so each needs its own binding or the Dagger graph will
   * not compile.
   */
  private final Provider<RegisterStudentAbsenceUseCase> registerStudentAbsenceUseCaseProvider;

  private final Provider<RegisterSfoAbsenceUseCase> registerSfoAbsenceUseCaseProvider;

  private final Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider;

  private final Provider<SyncAbsencesUseCase> syncAbsencesUseCaseProvider;

  /**
   * ResourceProvider, TabStateManager and DateFormatter are also injected into
   * CreateAbsenceFragment by CreateAbsenceFragment_MembersInjector, so the fragment and its view
   * model each ask their own provider for these types.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<GetAbsenceCodesUseCase> getAbsenceCodesUseCaseProvider;

  private final Provider<RegisterChildcareAbsenceUseCase> registerChildcareAbsenceUseCaseProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider;

  /**
   * Last provider; get queries it last, so a failure in any earlier provider means it is never
   * asked.
   */
  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency
   * objects; null providers are not rejected here and would only fail when get runs.
   */
  public CreateAbsenceViewModel_Factory(
      Provider<GetOrgUnitsForFeatureUseCase> getOrgUnitsForFeatureUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetMessageContactsUseCase> getMessageContactsUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider,
      Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider,
      Provider<ConvertUriToAttachmentDataUseCase> convertUriToAttachmentDataUseCaseProvider,
      Provider<RegisterStudentAbsenceUseCase> registerStudentAbsenceUseCaseProvider,
      Provider<RegisterSfoAbsenceUseCase> registerSfoAbsenceUseCaseProvider,
      Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider,
      Provider<SyncAbsencesUseCase> syncAbsencesUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<GetAbsenceCodesUseCase> getAbsenceCodesUseCaseProvider,
      Provider<RegisterChildcareAbsenceUseCase> registerChildcareAbsenceUseCaseProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    // The order of these assignments has no effect, unlike the order of arguments in get.
    this.getOrgUnitsForFeatureUseCaseProvider = getOrgUnitsForFeatureUseCaseProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getMessageContactsUseCaseProvider = getMessageContactsUseCaseProvider;
    this.requestPermissionsUseCaseProvider = requestPermissionsUseCaseProvider;
    this.openPermissionSettingsUseCaseProvider = openPermissionSettingsUseCaseProvider;
    this.pickFileAttachmentUseCaseProvider = pickFileAttachmentUseCaseProvider;
    this.convertUriToAttachmentDataUseCaseProvider = convertUriToAttachmentDataUseCaseProvider;
    this.registerStudentAbsenceUseCaseProvider = registerStudentAbsenceUseCaseProvider;
    this.registerSfoAbsenceUseCaseProvider = registerSfoAbsenceUseCaseProvider;
    this.collectSessionInfoUseCaseProvider = collectSessionInfoUseCaseProvider;
    this.syncAbsencesUseCaseProvider = syncAbsencesUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.getAbsenceCodesUseCaseProvider = getAbsenceCodesUseCaseProvider;
    this.registerChildcareAbsenceUseCaseProvider = registerChildcareAbsenceUseCaseProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.getChildrenPickerFlowUseCaseProvider = getChildrenPickerFlowUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  @Override
  public CreateAbsenceViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in field order; if, say, the
    // eighth provider throws, the first seven have already produced their objects and no view
    // model is created.
    return newInstance(getOrgUnitsForFeatureUseCaseProvider.get(), launchDarklyManagerProvider.get(), getMessageContactsUseCaseProvider.get(), requestPermissionsUseCaseProvider.get(), openPermissionSettingsUseCaseProvider.get(), pickFileAttachmentUseCaseProvider.get(), convertUriToAttachmentDataUseCaseProvider.get(), registerStudentAbsenceUseCaseProvider.get(), registerSfoAbsenceUseCaseProvider.get(), collectSessionInfoUseCaseProvider.get(), syncAbsencesUseCaseProvider.get(), resourceProviderProvider.get(), getAbsenceCodesUseCaseProvider.get(), registerChildcareAbsenceUseCaseProvider.get(), tabStateManagerProvider.get(), dateFormatterProvider.get(), childSelectionManagerProvider.get(), getChildrenPickerFlowUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same nineteen providers in the same order.
   */
  public static CreateAbsenceViewModel_Factory create(
      Provider<GetOrgUnitsForFeatureUseCase> getOrgUnitsForFeatureUseCaseProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetMessageContactsUseCase> getMessageContactsUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider,
      Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider,
      Provider<ConvertUriToAttachmentDataUseCase> convertUriToAttachmentDataUseCaseProvider,
      Provider<RegisterStudentAbsenceUseCase> registerStudentAbsenceUseCaseProvider,
      Provider<RegisterSfoAbsenceUseCase> registerSfoAbsenceUseCaseProvider,
      Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider,
      Provider<SyncAbsencesUseCase> syncAbsencesUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<GetAbsenceCodesUseCase> getAbsenceCodesUseCaseProvider,
      Provider<RegisterChildcareAbsenceUseCase> registerChildcareAbsenceUseCaseProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<GetChildrenPickerFlowUseCase> getChildrenPickerFlowUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new CreateAbsenceViewModel_Factory(getOrgUnitsForFeatureUseCaseProvider, launchDarklyManagerProvider, getMessageContactsUseCaseProvider, requestPermissionsUseCaseProvider, openPermissionSettingsUseCaseProvider, pickFileAttachmentUseCaseProvider, convertUriToAttachmentDataUseCaseProvider, registerStudentAbsenceUseCaseProvider, registerSfoAbsenceUseCaseProvider, collectSessionInfoUseCaseProvider, syncAbsencesUseCaseProvider, resourceProviderProvider, getAbsenceCodesUseCaseProvider, registerChildcareAbsenceUseCaseProvider, tabStateManagerProvider, dateFormatterProvider, childSelectionManagerProvider, getChildrenPickerFlowUseCaseProvider, getUserIdByChildIdUseCaseProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, without touching any
   * provider; get funnels through here, and code that already holds the objects can call it
   * directly.
   */
  public static CreateAbsenceViewModel newInstance(
      GetOrgUnitsForFeatureUseCase getOrgUnitsForFeatureUseCase,
      LaunchDarklyManager launchDarklyManager,
      GetMessageContactsUseCase getMessageContactsUseCase,
      RequestPermissionsUseCase requestPermissionsUseCase,
      OpenPermissionSettingsUseCase openPermissionSettingsUseCase,
      PickFileAttachmentUseCase pickFileAttachmentUseCase,
      ConvertUriToAttachmentDataUseCase convertUriToAttachmentDataUseCase,
      RegisterStudentAbsenceUseCase registerStudentAbsenceUseCase,
      RegisterSfoAbsenceUseCase registerSfoAbsenceUseCase,
      CollectSessionInfoUseCase collectSessionInfoUseCase,
      SyncAbsencesUseCase syncAbsencesUseCase, ResourceProvider resourceProvider,
      GetAbsenceCodesUseCase getAbsenceCodesUseCase,
      RegisterChildcareAbsenceUseCase registerChildcareAbsenceUseCase,
      TabStateManager tabStateManager, DateFormatter dateFormatter,
      ChildSelectionManager childSelectionManager,
      GetChildrenPickerFlowUseCase getChildrenPickerFlowUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    // Unlike PushMessageProcessorImpl_Factory, whose two dependencies share one type, every
    // parameter here has its own type, so a misordered argument in get or newInstance fails to
    // compile instead of silently swapping dependencies.
    return new CreateAbsenceViewModel(getOrgUnitsForFeatureUseCase, launchDarklyManager, getMessageContactsUseCase, requestPermissionsUseCase, openPermissionSettingsUseCase, pickFileAttachmentUseCase, convertUriToAttachmentDataUseCase, registerStudentAbsenceUseCase, registerSfoAbsenceUseCase, collectSessionInfoUseCase, syncAbsencesUseCase, resourceProvider, getAbsenceCodesUseCase, registerChildcareAbsenceUseCase, tabStateManager, dateFormatter, childSelectionManager, getChildrenPickerFlowUseCase, getUserIdByChildIdUseCase);
  }
}
