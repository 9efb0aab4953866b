/*
 * Supplies GetUserByIdUseCase objects to Dagger from a UserRepository provider. get resolves the
 * repository and passes it to newInstance, which runs the constructor.
 */
package parent.vigilo.no.parentapplication.domain.user.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.user.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserByIdUseCase_Factory implements Factory<GetUserByIdUseCase> {
  /**
   * Stored unresolved; constructing the factory does not fetch a repository.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserByIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserByIdUseCase get() {
    // A new use case is built on every call, using the repository the provider returns at that
    // time.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserByIdUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserByIdUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserByIdUseCase newInstance(UserRepository userRepository) {
    return new GetUserByIdUseCase(userRepository);
  }
}
