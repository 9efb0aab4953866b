/*
 * Supplies GetRequiredActionItemsUseCase objects through Dagger's Factory interface from providers
 * of a NewsFeedRepository, a LaunchDarklyManager and a GetUserIdByChildIdUseCase. The providers
 * are held without being resolved, so building the factory costs nothing; each get() pulls a value
 * from every provider and passes the three results to newInstance. create is a static equivalent
 * of the constructor, and newInstance suits callers that already hold the resolved objects.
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
public final class GetRequiredActionItemsUseCase_Factory implements Factory<GetRequiredActionItemsUseCase> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  /**
   * No null checks are made here; a null provider surfaces as a NullPointerException only when
   * get() is called.
   */
  public GetRequiredActionItemsUseCase_Factory(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  @Override
  public GetRequiredActionItemsUseCase get() {
    // Arguments are resolved in order, repository, then manager, then user-id use case, so a
    // throwing provider prevents any provider after it from being consulted.
    return newInstance(newsFeedRepositoryProvider.get(), launchDarklyManagerProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  public static GetRequiredActionItemsUseCase_Factory create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new GetRequiredActionItemsUseCase_Factory(newsFeedRepositoryProvider, launchDarklyManagerProvider, getUserIdByChildIdUseCaseProvider);
  }

  public static GetRequiredActionItemsUseCase newInstance(NewsFeedRepository newsFeedRepository,
      LaunchDarklyManager launchDarklyManager,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    // Each call constructs a separate GetRequiredActionItemsUseCase; it bypasses the providers
    // entirely.
    return new GetRequiredActionItemsUseCase(newsFeedRepository, launchDarklyManager, getUserIdByChildIdUseCase);
  }
}
