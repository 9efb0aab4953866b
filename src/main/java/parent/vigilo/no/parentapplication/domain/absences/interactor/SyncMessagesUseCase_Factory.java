/*
 * Creates SyncMessagesUseCase objects for Dagger from providers of the messages, children and
 * badges repositories. The constructor stores the three providers unchanged. Each get() resolves
 * them in declaration order and forwards the values to newInstance, which constructs the use case.
 * This class holds no instance, so two get() calls return two separate objects that may share
 * repositories if the providers hand out the same ones.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository;
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;

/**
 * The bare metadata annotations mean no scope and no qualifiers are recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncMessagesUseCase_Factory implements Factory<SyncMessagesUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  private final Provider<BadgesRepository> badgesRepositoryProvider;

  public SyncMessagesUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
    this.badgesRepositoryProvider = badgesRepositoryProvider;
  }

  @Override
  public SyncMessagesUseCase get() {
    return newInstance(messagesRepositoryProvider.get(), childrenRepositoryProvider.get(), badgesRepositoryProvider.get());
  }

  public static SyncMessagesUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider) {
    return new SyncMessagesUseCase_Factory(messagesRepositoryProvider, childrenRepositoryProvider, badgesRepositoryProvider);
  }

  // Callers that already hold the three repositories can use this directly, with the same argument
  // order as get().
  public static SyncMessagesUseCase newInstance(MessagesRepository messagesRepository,
      ChildrenRepository childrenRepository, BadgesRepository badgesRepository) {
    return new SyncMessagesUseCase(messagesRepository, childrenRepository, badgesRepository);
  }
}
