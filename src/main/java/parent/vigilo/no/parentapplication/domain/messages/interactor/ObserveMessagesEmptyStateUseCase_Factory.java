/*
 * Supplies ObserveMessagesEmptyStateUseCase objects to Dagger from two providers, one for the
 * messages repository and one for the placeholder-title use case. create wraps the providers in a
 * factory, get resolves both on every call and forwards them to newInstance, and newInstance alone
 * runs the constructor, so the argument order lives in one place.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveMessagesEmptyStateUseCase_Factory implements Factory<ObserveMessagesEmptyStateUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider;

  public ObserveMessagesEmptyStateUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.buildPlaceholderTitleTextUseCaseProvider = buildPlaceholderTitleTextUseCaseProvider;
  }

  @Override
  public ObserveMessagesEmptyStateUseCase get() {
    // Both dependencies are resolved on every call, repository first, and a new use case object is
    // built each time.
    return newInstance(messagesRepositoryProvider.get(), buildPlaceholderTitleTextUseCaseProvider.get());
  }

  public static ObserveMessagesEmptyStateUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider) {
    return new ObserveMessagesEmptyStateUseCase_Factory(messagesRepositoryProvider, buildPlaceholderTitleTextUseCaseProvider);
  }

  /**
   * The argument order must match the use case constructor: repository first, then the title use
   * case; a caller holding both values can build the use case here without providers.
   */
  public static ObserveMessagesEmptyStateUseCase newInstance(MessagesRepository messagesRepository,
      BuildPlaceholderTitleTextUseCase buildPlaceholderTitleTextUseCase) {
    return new ObserveMessagesEmptyStateUseCase(messagesRepository, buildPlaceholderTitleTextUseCase);
  }
}
