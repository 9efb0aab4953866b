/*
 * Dagger factory for MoreMenuViewModel that holds one provider per constructor argument: a manager
 * plus the badge, GetOrgUnitsUseCase and user-by-child-id use cases. Each get call resolves all
 * four providers and hands the results to newInstance, which always constructs a new view model.
 * The static create mirrors the constructor for code that wires the graph.
 */
package parent.vigilo.no.parentapplication.ui.home.more.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsUseCase;
import parent.vigilo.no.parentapplication.domain.home.interactor.GetBadgesUseCase;
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreMenuViewModel_Factory implements Factory<MoreMenuViewModel> {
  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<GetBadgesUseCase> getBadgesUseCaseProvider;

  private final Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider;

  private final Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider;

  public MoreMenuViewModel_Factory(Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetBadgesUseCase> getBadgesUseCaseProvider,
      Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.getBadgesUseCaseProvider = getBadgesUseCaseProvider;
    this.getOrgUnitsUseCaseProvider = getOrgUnitsUseCaseProvider;
    this.getUserIdByChildIdUseCaseProvider = getUserIdByChildIdUseCaseProvider;
  }

  @Override
  public MoreMenuViewModel get() {
    // Providers are resolved in parameter order; if one throws, the later ones are never resolved
    // and no view model is built.
    return newInstance(launchDarklyManagerProvider.get(), getBadgesUseCaseProvider.get(), getOrgUnitsUseCaseProvider.get(), getUserIdByChildIdUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; the argument order has to match it.
   */
  public static MoreMenuViewModel_Factory create(
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<GetBadgesUseCase> getBadgesUseCaseProvider,
      Provider<GetOrgUnitsUseCase> getOrgUnitsUseCaseProvider,
      Provider<GetUserIdByChildIdUseCase> getUserIdByChildIdUseCaseProvider) {
    return new MoreMenuViewModel_Factory(launchDarklyManagerProvider, getBadgesUseCaseProvider, getOrgUnitsUseCaseProvider, getUserIdByChildIdUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static MoreMenuViewModel newInstance(LaunchDarklyManager launchDarklyManager,
      GetBadgesUseCase getBadgesUseCase, GetOrgUnitsUseCase getOrgUnitsUseCase,
      GetUserIdByChildIdUseCase getUserIdByChildIdUseCase) {
    return new MoreMenuViewModel(launchDarklyManager, getBadgesUseCase, getOrgUnitsUseCase, getUserIdByChildIdUseCase);
  }
}
