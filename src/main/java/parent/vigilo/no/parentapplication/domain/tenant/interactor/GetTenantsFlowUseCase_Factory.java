/*
 * Builds GetTenantsFlowUseCase objects for Dagger from a UserRepository provider: create stores
 * the provider, get resolves it, and newInstance calls the constructor.
 */
package parent.vigilo.no.parentapplication.domain.tenant.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.user.UserRepository;

/**
 * Records the javax.inject.Singleton scope for the use case, but get below still constructs a new
 * object on each call, so this class by itself does not keep a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetTenantsFlowUseCase_Factory implements Factory<GetTenantsFlowUseCase> {
  /**
   * Read only inside get, so the repository is resolved lazily.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public GetTenantsFlowUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetTenantsFlowUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetTenantsFlowUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetTenantsFlowUseCase_Factory(userRepositoryProvider);
  }

  public static GetTenantsFlowUseCase newInstance(UserRepository userRepository) {
    return new GetTenantsFlowUseCase(userRepository);
  }
}
