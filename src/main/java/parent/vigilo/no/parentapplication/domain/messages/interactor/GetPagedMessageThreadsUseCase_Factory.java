/*
 * Creates GetPagedMessageThreadsUseCase objects from the same three kinds of dependency as the
 * recipients factory: a manager object, the messages repository and a GetUserIdByChildIdUseCase.
 * create or the constructor keeps the three providers. get resolves them on each call and forwards
 * them to newInstance, which invokes the use case constructor.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPagedMessageThreadsUseCase_Factory implements Factory<GetPagedMessageThreadsUseCase> {
  /**
   * The manager provider comes first here, matching this use case's constructor, whose parameter
   * order differs from GetMessageThreadRecipientsUseCase.
   */
  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  public GetPagedMessageThreadsUseCase_Factory(
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  @Override
  public GetPagedMessageThreadsUseCase get() {
    // Each call resolves all three providers, manager first, and builds a new use case. Nothing is
    // cached between calls.
    return newInstance(launchDarklyManagerProvider.get(), messagesRepositoryProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  public static GetPagedMessageThreadsUseCase_Factory create(
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new GetPagedMessageThreadsUseCase_Factory(launchDarklyManagerProvider, messagesRepositoryProvider, getUserIdByChildIdUseCaseProvider);
  }

  /**
   * Callers that already hold the three dependencies can use newInstance directly and skip the
   * providers.
   */
  public static GetPagedMessageThreadsUseCase newInstance(
      LaunchDarklyManager launchDarklyManager, MessagesRepository messagesRepository,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    return new GetPagedMessageThreadsUseCase(launchDarklyManager, messagesRepository, getUserIdByChildIdUseCase);
  }
}
