/*
 * Supplies ResetFeedLastUpdateTimeUseCase objects through Dagger's Factory interface, supplied
 * with news-feed, absences and messages repositories. The three providers are stored as given and
 * only resolved inside get(), which then passes the repositories to newInstance in constructor
 * order. create mirrors the constructor as a static call, and newInstance builds the use case
 * directly when the caller already has all three repositories.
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
public final class ResetFeedLastUpdateTimeUseCase_Factory implements Factory<ResetFeedLastUpdateTimeUseCase> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  /**
   * Arguments are not checked for null; a null provider fails only at the moment get() tries to
   * use it.
   */
  public ResetFeedLastUpdateTimeUseCase_Factory(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.absencesRepositoryProvider = absencesRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public ResetFeedLastUpdateTimeUseCase get() {
    // Evaluated left to right, so the news-feed repository provider is asked first and the
    // messages one last; an exception partway stops the remaining lookups.
    return newInstance(newsFeedRepositoryProvider.get(), absencesRepositoryProvider.get(), messagesRepositoryProvider.get());
  }

  public static ResetFeedLastUpdateTimeUseCase_Factory create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new ResetFeedLastUpdateTimeUseCase_Factory(newsFeedRepositoryProvider, absencesRepositoryProvider, messagesRepositoryProvider);
  }

  public static ResetFeedLastUpdateTimeUseCase newInstance(NewsFeedRepository newsFeedRepository,
      AbsencesRepository absencesRepository, MessagesRepository messagesRepository) {
    // Each call creates a separate use case; the three parameters have distinct types, so they
    // cannot be passed in the wrong order without a compile error.
    return new ResetFeedLastUpdateTimeUseCase(newsFeedRepository, absencesRepository, messagesRepository);
  }
}
