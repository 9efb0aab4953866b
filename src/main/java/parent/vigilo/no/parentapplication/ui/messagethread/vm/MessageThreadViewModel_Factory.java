/*
 * Builds MessageThreadViewModel objects for Dagger from seventeen providers: fourteen use cases,
 * the MessagesRepository, a ResourceProvider and a ChildSelectionManager. The constructor only
 * stores the providers. get() resolves them in a fixed order and feeds the results to newInstance,
 * whose parameter order must match the view model's constructor exactly. Nothing is cached here,
 * so every get() yields a new view model; any sharing of its collaborators comes from how their
 * own providers are scoped. The static create() and newInstance() mirror the constructor and get()
 * for callers that hold providers or ready-made objects.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.absences.interactor.ResetLastMessageThreadUpdateTimeUseCase;
import parent.vigilo.no.parentapplication.domain.errors.TrackReportableExceptionUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertMessagesToMessageListItemsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertUriToAttachmentRequestUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageAttachmentUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageThreadDetailsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageThreadFlowUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageThreadRecipientsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.MarkThreadAsReadUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.PickFileAttachmentUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.SendMessageUseCase;
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.ResetFeedLastUpdateTimeUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.OpenPermissionSettingsUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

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
public final class MessageThreadViewModel_Factory implements Factory<MessageThreadViewModel> {
  // Resolved first in get() and passed as the view model's first constructor argument. The fields
  // below follow the same order as the constructor parameters.
  private final Provider<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  // Third argument, followed by OpenPermissionSettingsUseCase as the fourth; these two are the
  // dependencies taken from the permissions package.
  private final Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider;

  private final Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider;

  // Fifth argument and the only repository among the dependencies. The other inputs that are not
  // use cases are the ResourceProvider (ninth) and the ChildSelectionManager (last).
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  // Sixth argument; the recipients and thread-flow use cases below are the seventh and eighth.
  private final Provider<GetMessageAttachmentUseCase> getMessageAttachmentUseCaseProvider;

  private final Provider<GetMessageThreadRecipientsUseCase> getMessageThreadRecipientsUseCaseProvider;

  private final Provider<GetMessageThreadFlowUseCase> getMessageThreadFlowUseCaseProvider;

  // Ninth argument. The same ResourceProvider type is also injected into MessagesAdapter by its
  // factory, but whether both receive one object depends on the binding's scope.
  private final Provider<ResourceProvider> resourceProviderProvider;

  // Tenth argument. ConvertUriToAttachmentRequestUseCase and
  // ConvertMessagesToMessageListItemsUseCase come next, as the eleventh and twelfth.
  private final Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider;

  private final Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider;

  private final Provider<ConvertMessagesToMessageListItemsUseCase> convertMessagesToMessageListItemsUseCaseProvider;

  // Thirteenth argument and the only dependency from the newsfeed interactor package.
  private final Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider;

  // Fourteenth argument. Its type lives in the absences interactor package, so moving or renaming
  // it there breaks this factory's imports.
  private final Provider<ResetLastMessageThreadUpdateTimeUseCase> resetLastMessageThreadUpdateTimeUseCaseProvider;

  private final Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider;

  // Sixteenth argument. It sits after the exception-tracking use case rather than beside the other
  // thread getters, so this order must not be regrouped by topic.
  private final Provider<GetMessageThreadDetailsUseCase> getMessageThreadDetailsUseCaseProvider;

  // Seventeenth and last argument, and the only dependency taken from the widgets package.
  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  // Stores the providers without calling them, so creating the factory creates no dependency
  // objects. A provider is first asked for a value when get() runs.
  public MessageThreadViewModel_Factory(
      Provider<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<GetMessageAttachmentUseCase> getMessageAttachmentUseCaseProvider,
      Provider<GetMessageThreadRecipientsUseCase> getMessageThreadRecipientsUseCaseProvider,
      Provider<GetMessageThreadFlowUseCase> getMessageThreadFlowUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider,
      Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider,
      Provider<ConvertMessagesToMessageListItemsUseCase> convertMessagesToMessageListItemsUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<ResetLastMessageThreadUpdateTimeUseCase> resetLastMessageThreadUpdateTimeUseCaseProvider,
      Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
      Provider<GetMessageThreadDetailsUseCase> getMessageThreadDetailsUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    this.markThreadAsReadUseCaseProvider = markThreadAsReadUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.requestPermissionsUseCaseProvider = requestPermissionsUseCaseProvider;
    this.openPermissionSettingsUseCaseProvider = openPermissionSettingsUseCaseProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.getMessageAttachmentUseCaseProvider = getMessageAttachmentUseCaseProvider;
    this.getMessageThreadRecipientsUseCaseProvider = getMessageThreadRecipientsUseCaseProvider;
    this.getMessageThreadFlowUseCaseProvider = getMessageThreadFlowUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.pickFileAttachmentUseCaseProvider = pickFileAttachmentUseCaseProvider;
    this.convertUriToAttachmentRequestUseCaseProvider = convertUriToAttachmentRequestUseCaseProvider;
    this.convertMessagesToMessageListItemsUseCaseProvider = convertMessagesToMessageListItemsUseCaseProvider;
    this.resetFeedLastUpdateTimeUseCaseProvider = resetFeedLastUpdateTimeUseCaseProvider;
    this.resetLastMessageThreadUpdateTimeUseCaseProvider = resetLastMessageThreadUpdateTimeUseCaseProvider;
    this.trackReportableExceptionUseCaseProvider = trackReportableExceptionUseCaseProvider;
    this.getMessageThreadDetailsUseCaseProvider = getMessageThreadDetailsUseCaseProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
  }

  // Fulfils Dagger's Factory contract, so the graph calls this method each time it needs a
  // MessageThreadViewModel from this factory.
  @Override
  public MessageThreadViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // from markThreadAsReadUseCaseProvider to childSelectionManagerProvider. If the eighth
    // provider throws, for example, the remaining nine are never called and no view model is
    // built. Each call repeats all seventeen lookups, so two calls give two distinct view models.
    return newInstance(markThreadAsReadUseCaseProvider.get(), sendMessageUseCaseProvider.get(), requestPermissionsUseCaseProvider.get(), openPermissionSettingsUseCaseProvider.get(), messagesRepositoryProvider.get(), getMessageAttachmentUseCaseProvider.get(), getMessageThreadRecipientsUseCaseProvider.get(), getMessageThreadFlowUseCaseProvider.get(), resourceProviderProvider.get(), pickFileAttachmentUseCaseProvider.get(), convertUriToAttachmentRequestUseCaseProvider.get(), convertMessagesToMessageListItemsUseCaseProvider.get(), resetFeedLastUpdateTimeUseCaseProvider.get(), resetLastMessageThreadUpdateTimeUseCaseProvider.get(), trackReportableExceptionUseCaseProvider.get(), getMessageThreadDetailsUseCaseProvider.get(), childSelectionManagerProvider.get());
  }

  public static MessageThreadViewModel_Factory create(
      Provider<MarkThreadAsReadUseCase> markThreadAsReadUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<GetMessageAttachmentUseCase> getMessageAttachmentUseCaseProvider,
      Provider<GetMessageThreadRecipientsUseCase> getMessageThreadRecipientsUseCaseProvider,
      Provider<GetMessageThreadFlowUseCase> getMessageThreadFlowUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PickFileAttachmentUseCase> pickFileAttachmentUseCaseProvider,
      Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider,
      Provider<ConvertMessagesToMessageListItemsUseCase> convertMessagesToMessageListItemsUseCaseProvider,
      Provider<ResetFeedLastUpdateTimeUseCase> resetFeedLastUpdateTimeUseCaseProvider,
      Provider<ResetLastMessageThreadUpdateTimeUseCase> resetLastMessageThreadUpdateTimeUseCaseProvider,
      Provider<TrackReportableExceptionUseCase> trackReportableExceptionUseCaseProvider,
      Provider<GetMessageThreadDetailsUseCase> getMessageThreadDetailsUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    // Returns a new factory each time, because each factory must capture the seventeen providers.
    // The arguments reach the constructor in the same order they were received.
    return new MessageThreadViewModel_Factory(markThreadAsReadUseCaseProvider, sendMessageUseCaseProvider, requestPermissionsUseCaseProvider, openPermissionSettingsUseCaseProvider, messagesRepositoryProvider, getMessageAttachmentUseCaseProvider, getMessageThreadRecipientsUseCaseProvider, getMessageThreadFlowUseCaseProvider, resourceProviderProvider, pickFileAttachmentUseCaseProvider, convertUriToAttachmentRequestUseCaseProvider, convertMessagesToMessageListItemsUseCaseProvider, resetFeedLastUpdateTimeUseCaseProvider, resetLastMessageThreadUpdateTimeUseCaseProvider, trackReportableExceptionUseCaseProvider, getMessageThreadDetailsUseCaseProvider, childSelectionManagerProvider);
  }

  // Lets code that holds ready-made dependencies build the view model without providers. The
  // arguments are forwarded unchanged, in declaration order, to the MessageThreadViewModel
  // constructor.
  public static MessageThreadViewModel newInstance(MarkThreadAsReadUseCase markThreadAsReadUseCase,
      SendMessageUseCase sendMessageUseCase,
      RequestPermissionsUseCase requestPermissionsUseCase,
      OpenPermissionSettingsUseCase openPermissionSettingsUseCase,
      MessagesRepository messagesRepository, GetMessageAttachmentUseCase getMessageAttachmentUseCase,
      GetMessageThreadRecipientsUseCase getMessageThreadRecipientsUseCase,
      GetMessageThreadFlowUseCase getMessageThreadFlowUseCase, ResourceProvider resourceProvider,
      PickFileAttachmentUseCase pickFileAttachmentUseCase,
      ConvertUriToAttachmentRequestUseCase convertUriToAttachmentRequestUseCase,
      ConvertMessagesToMessageListItemsUseCase convertMessagesToMessageListItemsUseCase,
      ResetFeedLastUpdateTimeUseCase resetFeedLastUpdateTimeUseCase,
      ResetLastMessageThreadUpdateTimeUseCase resetLastMessageThreadUpdateTimeUseCase,
      TrackReportableExceptionUseCase trackReportableExceptionUseCase,
      GetMessageThreadDetailsUseCase getMessageThreadDetailsUseCase,
      ChildSelectionManager childSelectionManager) {
    // A change to the view model's constructor parameters must be matched here and in get(),
    // create(), the constructor and the field list, which all repeat the same seventeen-item
    // order.
    return new MessageThreadViewModel(markThreadAsReadUseCase, sendMessageUseCase, requestPermissionsUseCase, openPermissionSettingsUseCase, messagesRepository, getMessageAttachmentUseCase, getMessageThreadRecipientsUseCase, getMessageThreadFlowUseCase, resourceProvider, pickFileAttachmentUseCase, convertUriToAttachmentRequestUseCase, convertMessagesToMessageListItemsUseCase, resetFeedLastUpdateTimeUseCase, resetLastMessageThreadUpdateTimeUseCase, trackReportableExceptionUseCase, getMessageThreadDetailsUseCase, childSelectionManager);
  }
}
