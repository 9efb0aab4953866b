/*
 * Supplies GetMessageThreadFlowUseCase objects, each wrapping a MessagesRepository. create and the
 * constructor store the repository provider. get resolves that provider at call time and passes
 * the repository through newInstance to the use case constructor.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;

/**
 * No scope is recorded, so the factory keeps no instance and every get call constructs a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMessageThreadFlowUseCase_Factory implements Factory<GetMessageThreadFlowUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public GetMessageThreadFlowUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetMessageThreadFlowUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetMessageThreadFlowUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new GetMessageThreadFlowUseCase_Factory(messagesRepositoryProvider);
  }

  public static GetMessageThreadFlowUseCase newInstance(MessagesRepository messagesRepository) {
    return new GetMessageThreadFlowUseCase(messagesRepository);
  }
}
