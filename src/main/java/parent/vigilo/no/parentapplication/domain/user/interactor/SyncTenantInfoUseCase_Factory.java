/*
 * Builds SyncTenantInfoUseCase objects for Dagger from a SessionKeeper and a UserRepository.
 * create and the constructor only store the two providers. get resolves both, session keeper
 * first, and passes them to newInstance, which calls the use case constructor in that same order.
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
public final class SyncTenantInfoUseCase_Factory implements Factory<SyncTenantInfoUseCase> {
  /**
   * Neither this provider nor the repository provider is read before get.
   */
  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SyncTenantInfoUseCase_Factory(Provider<SessionKeeper> sessionKeeperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SyncTenantInfoUseCase get() {
    // Looks up both providers and builds a fresh use case on every call; nothing is cached here.
    return newInstance(sessionKeeperProvider.get(), userRepositoryProvider.get());
  }

  public static SyncTenantInfoUseCase_Factory create(
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SyncTenantInfoUseCase_Factory(sessionKeeperProvider, userRepositoryProvider);
  }

  public static SyncTenantInfoUseCase newInstance(SessionKeeper sessionKeeper,
      UserRepository userRepository) {
    return new SyncTenantInfoUseCase(sessionKeeper, userRepository);
  }
}
