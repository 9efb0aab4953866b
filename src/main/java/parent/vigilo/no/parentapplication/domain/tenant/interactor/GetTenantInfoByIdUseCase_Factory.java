/*
 * Makes GetTenantInfoByIdUseCase objects for Dagger, with a UserRepository as the only dependency.
 * get resolves the repository through the stored provider and forwards it to newInstance, which
 * other code can also call directly when it already has a repository.
 */
package parent.vigilo.no.parentapplication.domain.tenant.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.user.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTenantInfoByIdUseCase_Factory implements Factory<GetTenantInfoByIdUseCase> {
  /**
   * Read only in get, so the repository is looked up on each request rather than when the factory
   * is made.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public GetTenantInfoByIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetTenantInfoByIdUseCase get() {
    // Nothing is cached, so two calls give two separate use case objects.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetTenantInfoByIdUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetTenantInfoByIdUseCase_Factory(userRepositoryProvider);
  }

  public static GetTenantInfoByIdUseCase newInstance(UserRepository userRepository) {
    return new GetTenantInfoByIdUseCase(userRepository);
  }
}
