/*
 * Supplies SaveOrUpdateNewsFeedItemUseCase objects through Dagger's Factory interface from one
 * NewsFeedRepository provider. The provider is held unresolved until get(), which hands its value
 * to newInstance; create is a static shortcut to the constructor.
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
public final class SaveOrUpdateNewsFeedItemUseCase_Factory implements Factory<SaveOrUpdateNewsFeedItemUseCase> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  public SaveOrUpdateNewsFeedItemUseCase_Factory(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  @Override
  public SaveOrUpdateNewsFeedItemUseCase get() {
    // Each call builds a new use case; whether they share one repository depends on how the
    // provider scopes it.
    return newInstance(newsFeedRepositoryProvider.get());
  }

  public static SaveOrUpdateNewsFeedItemUseCase_Factory create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new SaveOrUpdateNewsFeedItemUseCase_Factory(newsFeedRepositoryProvider);
  }

  public static SaveOrUpdateNewsFeedItemUseCase newInstance(
      NewsFeedRepository newsFeedRepository) {
    // Skips the provider entirely, for callers that already have a repository.
    return new SaveOrUpdateNewsFeedItemUseCase(newsFeedRepository);
  }
}
