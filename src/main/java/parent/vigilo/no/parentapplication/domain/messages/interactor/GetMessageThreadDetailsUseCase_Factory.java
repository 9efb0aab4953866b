/*
 * Provides GetMessageThreadDetailsUseCase objects whose only dependency is a MessagesRepository.
 * get draws the repository from the stored provider and calls newInstance. newInstance is the
 * single point where the use case constructor is invoked, besides being usable directly by callers
 * that already hold a repository.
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
public final class GetMessageThreadDetailsUseCase_Factory implements Factory<GetMessageThreadDetailsUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public GetMessageThreadDetailsUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetMessageThreadDetailsUseCase get() {
    // No instance is kept between calls, so each get yields a new use case object.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetMessageThreadDetailsUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new GetMessageThreadDetailsUseCase_Factory(messagesRepositoryProvider);
  }

  public static GetMessageThreadDetailsUseCase newInstance(MessagesRepository messagesRepository) {
    return new GetMessageThreadDetailsUseCase(messagesRepository);
  }
}
