/*
 * Supplies GetAttachmentUseCase objects to Dagger around one messages repository provider. get()
 * resolves the provider and passes the repository to newInstance, which invokes the constructor.
 */
package parent.vigilo.no.parentapplication.domain.attachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;

/**
 * Singleton is recorded here as scope metadata only. This class itself holds no instance, and each
 * get() builds a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAttachmentUseCase_Factory implements Factory<GetAttachmentUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public GetAttachmentUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetAttachmentUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetAttachmentUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    // This only stores the provider and does not call it, so the repository is first requested
    // when get() runs.
    return new GetAttachmentUseCase_Factory(messagesRepositoryProvider);
  }

  public static GetAttachmentUseCase newInstance(MessagesRepository messagesRepository) {
    return new GetAttachmentUseCase(messagesRepository);
  }
}
