/*
 * Supplies SendMessageUseCase objects to Dagger. The factory holds a Provider of
 * MessagesRepository. Each get() resolves a repository from it and builds the use case through
 * newInstance, which runs the constructor.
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
public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public SendMessageUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // Every call returns a different use case object, so state held in one SendMessageUseCase is
    // not seen by the next.
    return newInstance(messagesRepositoryProvider.get());
  }

  /**
   * Wraps the given Provider in a new factory. Two calls give two independent factories over the
   * same Provider.
   */
  public static SendMessageUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new SendMessageUseCase_Factory(messagesRepositoryProvider);
  }

  public static SendMessageUseCase newInstance(MessagesRepository messagesRepository) {
    return new SendMessageUseCase(messagesRepository);
  }
}
