/*
 * Assembles GetMessageThreadRecipientsUseCase objects from a messages repository, a manager object
 * and a GetUserIdByChildIdUseCase, each reached through its own provider. The providers are stored
 * without being resolved. get resolves all three and passes them to newInstance in constructor
 * order. One dependency is itself a use case, so building this one can also trigger construction
 * of that use case through its provider.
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
public final class GetMessageThreadRecipientsUseCase_Factory implements Factory<GetMessageThreadRecipientsUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  public GetMessageThreadRecipientsUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  @Override
  public GetMessageThreadRecipientsUseCase get() {
    // The providers are queried left to right (repository, then manager, then
    // GetUserIdByChildIdUseCase), and a fresh use case is built every time.
    return newInstance(messagesRepositoryProvider.get(), launchDarklyManagerProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  public static GetMessageThreadRecipientsUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new GetMessageThreadRecipientsUseCase_Factory(messagesRepositoryProvider, launchDarklyManagerProvider, getUserIdByChildIdUseCaseProvider);
  }

  /**
   * The parameter order here is repository first and manager second. The paged threads factory
   * below takes the manager first, so the two are not interchangeable.
   */
  public static GetMessageThreadRecipientsUseCase newInstance(
      MessagesRepository messagesRepository, LaunchDarklyManager launchDarklyManager,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    return new GetMessageThreadRecipientsUseCase(messagesRepository, launchDarklyManager, getUserIdByChildIdUseCase);
  }
}
