/*
 * Builds MarkThreadAsReadUseCase objects from a messages repository and a badges repository. The
 * factory stores one provider for each. get resolves both at call time, repository before badges,
 * and passes them to newInstance, which calls the use case constructor. No scope is recorded, so
 * every get produces a separate use case.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.home.BadgesRepository;
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkThreadAsReadUseCase_Factory implements Factory<MarkThreadAsReadUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  /**
   * This is the second constructor argument. BadgesRepository comes from the home domain package,
   * so this use case depends on code outside the messages package.
   */
  private final Provider<BadgesRepository> badgesRepositoryProvider;

  public MarkThreadAsReadUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.badgesRepositoryProvider = badgesRepositoryProvider;
  }

  @Override
  public MarkThreadAsReadUseCase get() {
    return newInstance(messagesRepositoryProvider.get(), badgesRepositoryProvider.get());
  }

  public static MarkThreadAsReadUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider) {
    return new MarkThreadAsReadUseCase_Factory(messagesRepositoryProvider, badgesRepositoryProvider);
  }

  public static MarkThreadAsReadUseCase newInstance(MessagesRepository messagesRepository,
      BadgesRepository badgesRepository) {
    return new MarkThreadAsReadUseCase(messagesRepository, badgesRepository);
  }
}
