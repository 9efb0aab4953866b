/*
 * Supplies ResetLastMessageThreadUpdateTimeUseCase instances to Dagger from a single messages
 * repository provider. get() asks the provider for a repository on every call and hands it to
 * newInstance, which invokes the constructor. This class caches nothing, so each call gives a
 * distinct use case object, even if the repository provider returns a shared repository.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetLastMessageThreadUpdateTimeUseCase_Factory implements Factory<ResetLastMessageThreadUpdateTimeUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public ResetLastMessageThreadUpdateTimeUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public ResetLastMessageThreadUpdateTimeUseCase get() {
    return newInstance(messagesRepositoryProvider.get());
  }

  public static ResetLastMessageThreadUpdateTimeUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new ResetLastMessageThreadUpdateTimeUseCase_Factory(messagesRepositoryProvider);
  }

  // Callers that already hold a repository can use this directly, without going through a
  // provider.
  public static ResetLastMessageThreadUpdateTimeUseCase newInstance(
      MessagesRepository messagesRepository) {
    return new ResetLastMessageThreadUpdateTimeUseCase(messagesRepository);
  }
}
