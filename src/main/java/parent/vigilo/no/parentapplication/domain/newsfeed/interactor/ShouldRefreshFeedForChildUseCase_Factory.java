/*
 * Supplies ShouldRefreshFeedForChildUseCase objects through Dagger's Factory interface, built from
 * news-feed, absences and messages repositories. The factory keeps only the three providers and
 * resolves them in get(), so no repository is produced until a use case is actually requested;
 * newInstance then performs the constructor call. create gives the same factory as the public
 * constructor, and newInstance serves callers that already hold the repositories.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository;
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository;
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldRefreshFeedForChildUseCase_Factory implements Factory<ShouldRefreshFeedForChildUseCase> {
  /**
   * Final and set once in the constructor; the fields are read only in get(), so one factory can
   * be reused.
   */
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public ShouldRefreshFeedForChildUseCase_Factory(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.absencesRepositoryProvider = absencesRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public ShouldRefreshFeedForChildUseCase get() {
    // The news-feed provider is called first, then absences, then messages; a throwing provider
    // stops the ones after it from being asked.
    return newInstance(newsFeedRepositoryProvider.get(), absencesRepositoryProvider.get(), messagesRepositoryProvider.get());
  }

  public static ShouldRefreshFeedForChildUseCase_Factory create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new ShouldRefreshFeedForChildUseCase_Factory(newsFeedRepositoryProvider, absencesRepositoryProvider, messagesRepositoryProvider);
  }

  public static ShouldRefreshFeedForChildUseCase newInstance(
      NewsFeedRepository newsFeedRepository, AbsencesRepository absencesRepository,
      MessagesRepository messagesRepository) {
    // Every call returns a new ShouldRefreshFeedForChildUseCase, with the three repositories
    // passed in constructor order.
    return new ShouldRefreshFeedForChildUseCase(newsFeedRepository, absencesRepository, messagesRepository);
  }
}
