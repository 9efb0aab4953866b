/*
 * Supplies MarkPostReadUseCase objects through Dagger's Factory interface, giving each one a
 * NewsFeedRepository and a BadgesRepository. The factory stores the two providers untouched and
 * resolves them only in get(), which forwards both values to newInstance; create builds the same
 * factory through a static call, and newInstance can be used directly with repositories that are
 * already resolved.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.home.BadgesRepository;
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkPostReadUseCase_Factory implements Factory<MarkPostReadUseCase> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<BadgesRepository> badgesRepositoryProvider;

  public MarkPostReadUseCase_Factory(Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.badgesRepositoryProvider = badgesRepositoryProvider;
  }

  @Override
  public MarkPostReadUseCase get() {
    // newsFeedRepositoryProvider is queried before badgesRepositoryProvider; if the first throws,
    // the badges provider is never called and no use case is built.
    return newInstance(newsFeedRepositoryProvider.get(), badgesRepositoryProvider.get());
  }

  public static MarkPostReadUseCase_Factory create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider) {
    return new MarkPostReadUseCase_Factory(newsFeedRepositoryProvider, badgesRepositoryProvider);
  }

  public static MarkPostReadUseCase newInstance(NewsFeedRepository newsFeedRepository,
      BadgesRepository badgesRepository) {
    // A fresh MarkPostReadUseCase comes back from every call, whatever the repositories passed in.
    return new MarkPostReadUseCase(newsFeedRepository, badgesRepository);
  }
}
