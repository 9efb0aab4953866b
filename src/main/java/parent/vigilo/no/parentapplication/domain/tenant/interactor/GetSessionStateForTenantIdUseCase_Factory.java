/*
 * Builds GetSessionStateForTenantIdUseCase instances for Dagger from a SessionKeeper provider.
 * create wraps the provider in a factory, and get resolves a SessionKeeper and hands it to
 * newInstance. newInstance is the only place that calls the use case constructor.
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
public final class GetSessionStateForTenantIdUseCase_Factory implements Factory<GetSessionStateForTenantIdUseCase> {
  /**
   * Constructing the factory only stores this provider; it is first read inside get.
   */
  private final Provider<SessionKeeper> sessionKeeperProvider;

  public GetSessionStateForTenantIdUseCase_Factory(Provider<SessionKeeper> sessionKeeperProvider) {
    this.sessionKeeperProvider = sessionKeeperProvider;
  }

  @Override
  public GetSessionStateForTenantIdUseCase get() {
    // Each call yields a new use case, built from whatever SessionKeeper the provider returns at
    // that moment.
    return newInstance(sessionKeeperProvider.get());
  }

  public static GetSessionStateForTenantIdUseCase_Factory create(
      Provider<SessionKeeper> sessionKeeperProvider) {
    return new GetSessionStateForTenantIdUseCase_Factory(sessionKeeperProvider);
  }

  public static GetSessionStateForTenantIdUseCase newInstance(SessionKeeper sessionKeeper) {
    return new GetSessionStateForTenantIdUseCase(sessionKeeper);
  }
}
