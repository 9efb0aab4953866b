/*
 * Builds ChangeLoadMoreMessagesStateUseCase objects from a provider of MessagesRepository. The
 * static create method wraps a provider in a factory. get resolves the repository at call time and
 * passes it to newInstance, which is the one place that calls the use case constructor.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;

/**
 * The Singleton scope recorded here belongs to the binding. get itself keeps no instance and
 * builds a new object on every call, so any sharing must come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChangeLoadMoreMessagesStateUseCase_Factory implements Factory<ChangeLoadMoreMessagesStateUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public ChangeLoadMoreMessagesStateUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public ChangeLoadMoreMessagesStateUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  public static ChangeLoadMoreMessagesStateUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new ChangeLoadMoreMessagesStateUseCase_Factory(messagesRepositoryProvider);
  }

  public static ChangeLoadMoreMessagesStateUseCase newInstance(
      MessagesRepository messagesRepository) {
    return new ChangeLoadMoreMessagesStateUseCase(messagesRepository);
  }
}
