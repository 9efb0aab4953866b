/*
 * Supplies GetMessageAttachmentUseCase objects built around a MessagesRepository. The constructor
 * and create only keep the repository provider. get resolves it on each call and passes the result
 * to newInstance, which calls the use case constructor.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMessageAttachmentUseCase_Factory implements Factory<GetMessageAttachmentUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public GetMessageAttachmentUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetMessageAttachmentUseCase get() {
    // Every call asks the provider again and constructs a new use case. Whether the repository is
    // shared depends on how that provider is bound.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetMessageAttachmentUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new GetMessageAttachmentUseCase_Factory(messagesRepositoryProvider);
  }

  public static GetMessageAttachmentUseCase newInstance(MessagesRepository messagesRepository) {
    return new GetMessageAttachmentUseCase(messagesRepository);
  }
}
