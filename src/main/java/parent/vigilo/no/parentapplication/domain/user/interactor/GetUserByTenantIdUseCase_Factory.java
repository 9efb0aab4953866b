/*
 * Builds GetUserByTenantIdUseCase objects for Dagger from a UserRepository and a SessionKeeper.
 * The factory stores both providers through create or its constructor. get resolves them and
 * passes both into newInstance, the only call site of the use case constructor.
 */
package parent.vigilo.no.parentapplication.domain.user.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.domain.user.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserByTenantIdUseCase_Factory implements Factory<GetUserByTenantIdUseCase> {
  /**
   * Both providers are read only in get, never in the constructor.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  public GetUserByTenantIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SessionKeeper> sessionKeeperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
  }

  @Override
  public GetUserByTenantIdUseCase get() {
    // Arguments are evaluated left to right, so the repository is requested before the session
    // keeper; each call returns a new use case.
    return newInstance(userRepositoryProvider.get(), sessionKeeperProvider.get());
  }

  public static GetUserByTenantIdUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionKeeper> sessionKeeperProvider) {
    return new GetUserByTenantIdUseCase_Factory(userRepositoryProvider, sessionKeeperProvider);
  }

  public static GetUserByTenantIdUseCase newInstance(UserRepository userRepository,
      SessionKeeper sessionKeeper) {
    // Repository first, session keeper second, matching the order of the constructor's parameters.
    return new GetUserByTenantIdUseCase(userRepository, sessionKeeper);
  }
}
