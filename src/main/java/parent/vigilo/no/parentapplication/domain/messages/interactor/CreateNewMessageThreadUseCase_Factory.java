/*
 * Assembles CreateNewMessageThreadUseCase objects from three dependencies: the messages
 * repository, a ResourceProvider and a ConvertUriToAttachmentRequestUseCase. The factory keeps one
 * provider per dependency. get resolves all three on each call and passes them to newInstance in
 * constructor order. The third dependency is itself a use case with its own factory, so building a
 * thread-creation use case can also drive construction of an attachment-request converter through
 * that provider.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateNewMessageThreadUseCase_Factory implements Factory<CreateNewMessageThreadUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider;

  public CreateNewMessageThreadUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.convertUriToAttachmentRequestUseCaseProvider = convertUriToAttachmentRequestUseCaseProvider;
  }

  @Override
  public CreateNewMessageThreadUseCase get() {
    // A new instance is built on every call and no result is cached, so repeated get calls return
    // distinct objects.
    return newInstance(messagesRepositoryProvider.get(), resourceProvider.get(), convertUriToAttachmentRequestUseCaseProvider.get());
  }

  public static CreateNewMessageThreadUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider) {
    return new CreateNewMessageThreadUseCase_Factory(messagesRepositoryProvider, resourceProvider, convertUriToAttachmentRequestUseCaseProvider);
  }

  /**
   * newInstance lets callers that already hold the three dependencies skip the providers
   * altogether. The argument order must match the constructor: repository, ResourceProvider, then
   * the converter.
   */
  public static CreateNewMessageThreadUseCase newInstance(MessagesRepository messagesRepository,
      ResourceProvider resourceProvider,
      ConvertUriToAttachmentRequestUseCase convertUriToAttachmentRequestUseCase) {
    return new CreateNewMessageThreadUseCase(messagesRepository, resourceProvider, convertUriToAttachmentRequestUseCase);
  }
}
