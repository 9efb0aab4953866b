/*
 * Supplies CheckIfAbleToSignInToTenantUseCase objects to Dagger's object graph from a
 * SessionKeeper provider. The graph builds the factory through create, then calls get, which pulls
 * a SessionKeeper and passes it to newInstance. Callers that already have a SessionKeeper can use
 * newInstance to build the use case directly.
 */
package parent.vigilo.no.parentapplication.domain.tenant.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckIfAbleToSignInToTenantUseCase_Factory implements Factory<CheckIfAbleToSignInToTenantUseCase> {
  /**
   * Holds the provider rather than a SessionKeeper, so nothing is resolved until get runs.
   */
  private final Provider<SessionKeeper> sessionKeeperProvider;

  public CheckIfAbleToSignInToTenantUseCase_Factory(Provider<SessionKeeper> sessionKeeperProvider) {
    this.sessionKeeperProvider = sessionKeeperProvider;
  }

  @Override
  public CheckIfAbleToSignInToTenantUseCase get() {
    // Asks the provider again on every call and returns a fresh use case each time; this factory
    // keeps no instance.
    return newInstance(sessionKeeperProvider.get());
  }

  public static CheckIfAbleToSignInToTenantUseCase_Factory create(
      Provider<SessionKeeper> sessionKeeperProvider) {
    return new CheckIfAbleToSignInToTenantUseCase_Factory(sessionKeeperProvider);
  }

  public static CheckIfAbleToSignInToTenantUseCase newInstance(SessionKeeper sessionKeeper) {
    return new CheckIfAbleToSignInToTenantUseCase(sessionKeeper);
  }
}
