/*
 * Creates SyncNewsUseCase objects for Dagger from providers of the news feed, children and badges
 * repositories. The providers are captured once. On each get() they are queried left to right and
 * the results go to newInstance, which calls the use case constructor. No result is retained, so
 * every get() produces a new use case.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository;
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository;

/**
 * No scope is recorded, so this factory adds no sharing of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncNewsUseCase_Factory implements Factory<SyncNewsUseCase> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  private final Provider<BadgesRepository> badgesRepositoryProvider;

  public SyncNewsUseCase_Factory(Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
    this.badgesRepositoryProvider = badgesRepositoryProvider;
  }

  @Override
  public SyncNewsUseCase get() {
    // If any provider throws, the exception propagates to the caller, and providers later in the
    // argument list are not queried.
    return newInstance(newsFeedRepositoryProvider.get(), childrenRepositoryProvider.get(), badgesRepositoryProvider.get());
  }

  public static SyncNewsUseCase_Factory create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider) {
    return new SyncNewsUseCase_Factory(newsFeedRepositoryProvider, childrenRepositoryProvider, badgesRepositoryProvider);
  }

  public static SyncNewsUseCase newInstance(NewsFeedRepository newsFeedRepository,
      ChildrenRepository childrenRepository, BadgesRepository badgesRepository) {
    return new SyncNewsUseCase(newsFeedRepository, childrenRepository, badgesRepository);
  }
}
