/*
 * Creates GetBadgesUseCase objects for Dagger from a BadgesRepository provider. get resolves the
 * repository and passes it to newInstance, and create is the static way to wrap a provider.
 */
package parent.vigilo.no.parentapplication.domain.home.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.home.BadgesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBadgesUseCase_Factory implements Factory<GetBadgesUseCase> {
  private final Provider<BadgesRepository> badgesRepositoryProvider;

  public GetBadgesUseCase_Factory(Provider<BadgesRepository> badgesRepositoryProvider) {
    this.badgesRepositoryProvider = badgesRepositoryProvider;
  }

  @Override
  public GetBadgesUseCase get() {
    // Each call yields a new use case; only the provider decides whether the repository behind it
    // is shared.
    return newInstance(badgesRepositoryProvider.get());
  }

  public static GetBadgesUseCase_Factory create(
      Provider<BadgesRepository> badgesRepositoryProvider) {
    return new GetBadgesUseCase_Factory(badgesRepositoryProvider);
  }

  public static GetBadgesUseCase newInstance(BadgesRepository badgesRepository) {
    return new GetBadgesUseCase(badgesRepository);
  }
}
