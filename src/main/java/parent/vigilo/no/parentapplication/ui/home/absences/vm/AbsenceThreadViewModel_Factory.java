/*
 * Builds AbsenceThreadViewModel instances for Dagger and Hilt by holding 22 providers, one per
 * constructor dependency, and resolving all of them each time get is called. The dependencies
 * cover reading, paging, sending and marking absence thread messages, attachments and permissions,
 * and loading, refreshing and deleting the absence. Others supply the child, the org unit,
 * recipients and participant counts, session info and exception tracking. Construction happens in
 * a fixed order: create or the constructor stores the providers, get resolves them, and
 * newInstance passes the resolved values positionally to the view model constructor. No provider
 * is called until get runs, and the factory keeps no reference to any view model it has built.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.absences.interactor.DeleteAbsenceUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsenceFlowUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsenceMessageThreadPagingSource;
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsenceMessageThreadParticipantsCountUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsenceUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.GetStudentAbsenceMessageThreadAttachmentUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.MarkStudentAbsenceThreadAsReadUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.RefreshAbsenceUseCase;
import parent.vigilo.no.parentapplication.domain.absences.interactor.SendStudentAbsenceMessageUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitByIdUseCase;
import parent.vigilo.no.parentapplication.domain.errors.CollectSessionInfoUseCase;
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertUriToAttachmentRequestUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageThreadRecipientsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.PickFileAttachmentUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ResetLastAbsenceMessageThreadUpdateTimeUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.OpenPermissionSettingsUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsenceThreadViewModel_Factory implements Factory<AbsenceThreadViewModel> {
  // The providers are stored unresolved, so building this factory does not create any use case;
  // each one is created or fetched only when get asks its provider.
  private final Provider<MarkStudentAbsenceThreadAsReadUseCase> markThreadAsReadUseCaseProvider;

  private final Provider<SendStudentAbsenceMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<ResetLastAbsenceMessageThreadUpdateTimeUseCase> resetLastUpdateTimeUseCaseProvider;

  private final Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider;

  private final Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider;

  // The paging source arrives through a provider like the use cases, so each view model built here
  // receives whatever this provider returns at that moment. Whether that is a fresh source or a
  // shared one depends on how GetAbsenceMessageThreadPagingSource is bound, not on this factory.
  private final Provider<GetAbsenceMessageThreadPagingSource> threadPagingSourceProvider;

  private final Provider<GetStudentAbsenceMessageThreadAttachmentUseCase> getAttachmentUseCaseProvider;

  private final Provider<GetAbsenceUseCase> getAbsenceUseCaseProvider;

  private final Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider;

  private final Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider;

  // Unlike the other fields, this name has no Provider suffix, yet it still holds a Provider of
  // ResourceProvider. In newInstance the same name refers to the resolved ResourceProvider, so
  // take care not to confuse the two when editing.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider;

  private final Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider;

  private final Provider<GetAbsenceFlowUseCase> getAbsenceFlowUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  private final Provider<RefreshAbsenceUseCase> refreshAbsenceUseCaseProvider;

  private final Provider<DeleteAbsenceUseCase> deleteAbsenceUseCaseProvider;

  private final Provider<TrackReportableExceptionUseCase> trackExceptionUseCaseProvider;

  private final Provider<ResetFeedLastUpdateTimeUseCase> resetFeedUpdateTimeUseCaseProvider;

  // If ChildSelectionManager is bound in a scope wider than a single view model, every
  // AbsenceThreadViewModel built here receives the same manager through this provider and so sees
  // the same child selection state.
  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<GetMessageThreadRecipientsUseCase> getThreadRecipientsUseCaseProvider;

  private final Provider<GetAbsenceMessageThreadParticipantsCountUseCase> getParticipantsCountUseCaseProvider;

  // Takes the providers in the same order as the fields and as the view model constructor's
  // parameters. It only stores them and runs no checks, so a null provider surfaces later as an
  // exception when get dereferences it.
  public AbsenceThreadViewModel_Factory(
      Provider<MarkStudentAbsenceThreadAsReadUseCase> markThreadAsReadUseCaseProvider,
      Provider<SendStudentAbsenceMessageUseCase> sendMessageUseCaseProvider,
      Provider<ResetLastAbsenceMessageThreadUpdateTimeUseCase> resetLastUpdateTimeUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider,
      Provider<GetAbsenceMessageThreadPagingSource> threadPagingSourceProvider,
      Provider<GetStudentAbsenceMessageThreadAttachmentUseCase> getAttachmentUseCaseProvider,
      Provider<GetAbsenceUseCase> getAbsenceUseCaseProvider,
      Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider,
      Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider,
      Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider,
      Provider<GetAbsenceFlowUseCase> getAbsenceFlowUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<RefreshAbsenceUseCase> refreshAbsenceUseCaseProvider,
      Provider<DeleteAbsenceUseCase> deleteAbsenceUseCaseProvider,
      Provider<TrackReportableExceptionUseCase> trackExceptionUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedUpdateTimeUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<GetMessageThreadRecipientsUseCase> getThreadRecipientsUseCaseProvider,
      Provider<GetAbsenceMessageThreadParticipantsCountUseCase> getParticipantsCountUseCaseProvider) {
    this.markThreadAsReadUseCaseProvider = markThreadAsReadUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.resetLastUpdateTimeUseCaseProvider = resetLastUpdateTimeUseCaseProvider;
    this.requestPermissionsUseCaseProvider = requestPermissionsUseCaseProvider;
    this.openPermissionSettingsUseCaseProvider = openPermissionSettingsUseCaseProvider;
    this.threadPagingSourceProvider = threadPagingSourceProvider;
    this.getAttachmentUseCaseProvider = getAttachmentUseCaseProvider;
    this.getAbsenceUseCaseProvider = getAbsenceUseCaseProvider;
    this.collectSessionInfoUseCaseProvider = collectSessionInfoUseCaseProvider;
    this.getOrgUnitByIdUseCaseProvider = getOrgUnitByIdUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.pickFileAttachmentUseCaseProvider = pickFileAttachmentUseCaseProvider;
    this.convertUriToAttachmentRequestUseCaseProvider = convertUriToAttachmentRequestUseCaseProvider;
    this.getAbsenceFlowUseCaseProvider = getAbsenceFlowUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
    this.refreshAbsenceUseCaseProvider = refreshAbsenceUseCaseProvider;
    this.deleteAbsenceUseCaseProvider = deleteAbsenceUseCaseProvider;
    this.trackExceptionUseCaseProvider = trackExceptionUseCaseProvider;
    this.resetFeedUpdateTimeUseCaseProvider = resetFeedUpdateTimeUseCaseProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.getThreadRecipientsUseCaseProvider = getThreadRecipientsUseCaseProvider;
    this.getParticipantsCountUseCaseProvider = getParticipantsCountUseCaseProvider;
  }

  @Override
  public AbsenceThreadViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // written. If one of them throws, the providers after it are not called and no view model is
    // created. Each successful call returns a new AbsenceThreadViewModel, because newInstance
    // always uses new.
    return newInstance(markThreadAsReadUseCaseProvider.get(), sendMessageUseCaseProvider.get(), resetLastUpdateTimeUseCaseProvider.get(), requestPermissionsUseCaseProvider.get(), openPermissionSettingsUseCaseProvider.get(), threadPagingSourceProvider.get(), getAttachmentUseCaseProvider.get(), getAbsenceUseCaseProvider.get(), collectSessionInfoUseCaseProvider.get(), getOrgUnitByIdUseCaseProvider.get(), resourceProvider.get(), pickFileAttachmentUseCaseProvider.get(), convertUriToAttachmentRequestUseCaseProvider.get(), getAbsenceFlowUseCaseProvider.get(), getChildByIdUseCaseProvider.get(), refreshAbsenceUseCaseProvider.get(), deleteAbsenceUseCaseProvider.get(), trackExceptionUseCaseProvider.get(), resetFeedUpdateTimeUseCaseProvider.get(), childSelectionManagerProvider.get(), getThreadRecipientsUseCaseProvider.get(), getParticipantsCountUseCaseProvider.get());
  }

  // Static entry point for component code. It is equivalent to calling the constructor and returns
  // a new factory on every call, with no caching of factories or of the providers.
  public static AbsenceThreadViewModel_Factory create(
      Provider<MarkStudentAbsenceThreadAsReadUseCase> markThreadAsReadUseCaseProvider,
      Provider<SendStudentAbsenceMessageUseCase> sendMessageUseCaseProvider,
      Provider<ResetLastAbsenceMessageThreadUpdateTimeUseCase> resetLastUpdateTimeUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider,
      Provider<GetAbsenceMessageThreadPagingSource> threadPagingSourceProvider,
      Provider<GetStudentAbsenceMessageThreadAttachmentUseCase> getAttachmentUseCaseProvider,
      Provider<GetAbsenceUseCase> getAbsenceUseCaseProvider,
      Provider<CollectSessionInfoUseCase> collectSessionInfoUseCaseProvider,
      Provider<GetOrgUnitByIdUseCase> getOrgUnitByIdUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider,
      Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider,
      Provider<GetAbsenceFlowUseCase> getAbsenceFlowUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<RefreshAbsenceUseCase> refreshAbsenceUseCaseProvider,
      Provider<DeleteAbsenceUseCase> deleteAbsenceUseCaseProvider,
      Provider<TrackReportableExceptionUseCase> trackExceptionUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedUpdateTimeUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<GetMessageThreadRecipientsUseCase> getThreadRecipientsUseCaseProvider,
      Provider<GetAbsenceMessageThreadParticipantsCountUseCase> getParticipantsCountUseCaseProvider) {
    // The arguments are passed on in the order they were received. All 22 parameter types are
    // distinct, so an argument in the wrong position fails to compile rather than binding the
    // wrong dependency.
    return new AbsenceThreadViewModel_Factory(markThreadAsReadUseCaseProvider, sendMessageUseCaseProvider, resetLastUpdateTimeUseCaseProvider, requestPermissionsUseCaseProvider, openPermissionSettingsUseCaseProvider, threadPagingSourceProvider, getAttachmentUseCaseProvider, getAbsenceUseCaseProvider, collectSessionInfoUseCaseProvider, getOrgUnitByIdUseCaseProvider, resourceProvider, pickFileAttachmentUseCaseProvider, convertUriToAttachmentRequestUseCaseProvider, getAbsenceFlowUseCaseProvider, getChildByIdUseCaseProvider, refreshAbsenceUseCaseProvider, deleteAbsenceUseCaseProvider, trackExceptionUseCaseProvider, resetFeedUpdateTimeUseCaseProvider, childSelectionManagerProvider, getThreadRecipientsUseCaseProvider, getParticipantsCountUseCaseProvider);
  }

  // Skips the providers entirely, so a test or another caller holding concrete dependencies can
  // build the view model directly. No null checks are made here; any validation is left to the
  // AbsenceThreadViewModel constructor.
  public static AbsenceThreadViewModel newInstance(
      MarkStudentAbsenceThreadAsReadUseCase markThreadAsReadUseCase,
      SendStudentAbsenceMessageUseCase sendMessageUseCase,
      ResetLastAbsenceMessageThreadUpdateTimeUseCase resetLastUpdateTimeUseCase,
      RequestPermissionsUseCase requestPermissionsUseCase,
      OpenPermissionSettingsUseCase openPermissionSettingsUseCase,
      GetAbsenceMessageThreadPagingSource threadPagingSource,
      GetStudentAbsenceMessageThreadAttachmentUseCase getAttachmentUseCase,
      GetAbsenceUseCase getAbsenceUseCase, CollectSessionInfoUseCase collectSessionInfoUseCase,
      GetOrgUnitByIdUseCase getOrgUnitByIdUseCase, ResourceProvider resourceProvider,
      PickFileAttachmentUseCase pickFileAttachmentUseCase,
      ConvertUriToAttachmentRequestUseCase convertUriToAttachmentRequestUseCase,
      GetAbsenceFlowUseCase getAbsenceFlowUseCase, GetChildByIdUseCase getChildByIdUseCase,
      RefreshAbsenceUseCase refreshAbsenceUseCase, DeleteAbsenceUseCase deleteAbsenceUseCase,
      TrackReportableExceptionUseCase trackExceptionUseCase,
      ResetFeedLastUpdateTimeUseCase resetFeedUpdateTimeUseCase,
      ChildSelectionManager childSelectionManager,
      GetMessageThreadRecipientsUseCase getThreadRecipientsUseCase,
      GetAbsenceMessageThreadParticipantsCountUseCase getParticipantsCountUseCase) {
    // The positional order must follow the AbsenceThreadViewModel constructor exactly. Adding or
    // removing a dependency there means changing the fields, both constructors, create, get and
    // this call together.
    return new AbsenceThreadViewModel(markThreadAsReadUseCase, sendMessageUseCase, resetLastUpdateTimeUseCase, requestPermissionsUseCase, openPermissionSettingsUseCase, threadPagingSource, getAttachmentUseCase, getAbsenceUseCase, collectSessionInfoUseCase, getOrgUnitByIdUseCase, resourceProvider, pickFileAttachmentUseCase, convertUriToAttachmentRequestUseCase, getAbsenceFlowUseCase, getChildByIdUseCase, refreshAbsenceUseCase, deleteAbsenceUseCase, trackExceptionUseCase, resetFeedUpdateTimeUseCase, childSelectionManager, getThreadRecipientsUseCase, getParticipantsCountUseCase);
  }
}
