/*
 * Supplies DeleteRequiredActionEntityUseCase objects through Dagger's Factory interface from a
 * single NewsFeedRepository provider. The provider is stored untouched and only consulted in
 * get(), which passes the resolved repository to newInstance. create and the public constructor
 * are interchangeable ways to build the factory.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteRequiredActionEntityUseCase_Factory implements Factory<DeleteRequiredActionEntityUseCase> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  public DeleteRequiredActionEntityUseCase_Factory(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  @Override
  public DeleteRequiredActionEntityUseCase get() {
    // A new use case is constructed on every call; whether the repository inside it is shared
    // between calls depends on how the provider scopes it.
    return newInstance(newsFeedRepositoryProvider.get());
  }

  public static DeleteRequiredActionEntityUseCase_Factory create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new DeleteRequiredActionEntityUseCase_Factory(newsFeedRepositoryProvider);
  }

  public static DeleteRequiredActionEntityUseCase newInstance(
      NewsFeedRepository newsFeedRepository) {
    return new DeleteRequiredActionEntityUseCase(newsFeedRepository);
  }
}
