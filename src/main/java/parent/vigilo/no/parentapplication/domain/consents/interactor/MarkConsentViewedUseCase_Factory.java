/*
 * Assembles MarkConsentViewedUseCase for Dagger from three repositories: consents, badges and news
 * feed. Each repository has its own provider, stored by the constructor or by create. get resolves
 * all three and passes them to newInstance, which calls the use case constructor with them in the
 * same order.
 */
package parent.vigilo.no.parentapplication.domain.consents.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.consents.ConsentsRepository;
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository;
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkConsentViewedUseCase_Factory implements Factory<MarkConsentViewedUseCase> {
  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  private final Provider<BadgesRepository> badgesRepositoryProvider;

  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  /**
   * Parameter order must match create and newInstance, because the three providers are passed
   * along by position.
   */
  public MarkConsentViewedUseCase_Factory(Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.consentsRepositoryProvider = consentsRepositoryProvider;
    this.badgesRepositoryProvider = badgesRepositoryProvider;
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  @Override
  public MarkConsentViewedUseCase get() {
    // Java evaluates arguments left to right, so the consents provider is asked first, then
    // badges, then news feed. If one of them throws, the later providers are not asked and no use
    // case is built.
    return newInstance(consentsRepositoryProvider.get(), badgesRepositoryProvider.get(), newsFeedRepositoryProvider.get());
  }

  public static MarkConsentViewedUseCase_Factory create(
      Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<BadgesRepository> badgesRepositoryProvider,
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new MarkConsentViewedUseCase_Factory(consentsRepositoryProvider, badgesRepositoryProvider, newsFeedRepositoryProvider);
  }

  public static MarkConsentViewedUseCase newInstance(ConsentsRepository consentsRepository,
      BadgesRepository badgesRepository, NewsFeedRepository newsFeedRepository) {
    return new MarkConsentViewedUseCase(consentsRepository, badgesRepository, newsFeedRepository);
  }
}
