/*
 * Builds GetMessageContactsUseCase objects from a messages repository, a children repository and a
 * ResourceProvider. Each dependency arrives as a provider that is stored unresolved. get then
 * fetches one value from each provider, in constructor-parameter order, and passes them to
 * newInstance. create is the static entry point that wraps the three providers into a factory.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMessageContactsUseCase_Factory implements Factory<GetMessageContactsUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public GetMessageContactsUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetMessageContactsUseCase get() {
    // The repositories are resolved at call time, so a factory created early does not require them
    // to exist until the first get.
    return newInstance(messagesRepositoryProvider.get(), childrenRepositoryProvider.get(), resourceProvider.get());
  }

  public static GetMessageContactsUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetMessageContactsUseCase_Factory(messagesRepositoryProvider, childrenRepositoryProvider, resourceProvider);
  }

  /**
   * The constructor order is messages repository, children repository, then ResourceProvider, and
   * direct callers of newInstance must keep it.
   */
  public static GetMessageContactsUseCase newInstance(MessagesRepository messagesRepository,
      ChildrenRepository childrenRepository, ResourceProvider resourceProvider) {
    return new GetMessageContactsUseCase(messagesRepository, childrenRepository, resourceProvider);
  }
}
