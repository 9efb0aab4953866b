/*
 * Supplies GetNewsFeedUseCase objects through Dagger's Factory interface from providers of a
 * NewsFeedRepository, a LaunchDarklyManager and a GetUserIdByChildIdUseCase. Construction only
 * stores the providers; get() resolves all three and delegates to newInstance, so the repository,
 * manager and user-id lookup are fetched afresh from their providers each time a use case is
 * requested. create offers the same setup as the constructor through a static call.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNewsFeedUseCase_Factory implements Factory<GetNewsFeedUseCase> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  /**
   * The constructor does not check its arguments, so a null provider only fails later, when get()
   * dereferences it.
   */
  public GetNewsFeedUseCase_Factory(Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  @Override
  public GetNewsFeedUseCase get() {
    // Arguments are evaluated left to right, so newsFeedRepositoryProvider is queried first; if it
    // throws, the other two providers are never called and no use case is built.
    return newInstance(newsFeedRepositoryProvider.get(), launchDarklyManagerProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  public static GetNewsFeedUseCase_Factory create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new GetNewsFeedUseCase_Factory(newsFeedRepositoryProvider, launchDarklyManagerProvider, getUserIdByChildIdUseCaseProvider);
  }

  public static GetNewsFeedUseCase newInstance(NewsFeedRepository newsFeedRepository,
      LaunchDarklyManager launchDarklyManager,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    // Builds directly without going through any provider, so each call returns a new
    // GetNewsFeedUseCase.
    return new GetNewsFeedUseCase(newsFeedRepository, launchDarklyManager, getUserIdByChildIdUseCase);
  }
}
