/*
 * Builds IsUserAuthenticatedUseCase objects for Dagger, passing each the SessionKeeper returned by
 * the stored provider.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsUserAuthenticatedUseCase_Factory implements Factory<IsUserAuthenticatedUseCase> {
  // Only queried inside get(), so the SessionKeeper is not needed until an instance is requested.
  private final Provider<SessionKeeper> sessionKeeperProvider;

  public IsUserAuthenticatedUseCase_Factory(Provider<SessionKeeper> sessionKeeperProvider) {
    this.sessionKeeperProvider = sessionKeeperProvider;
  }

  @Override
  public IsUserAuthenticatedUseCase get() {
    // A new use case per call; any state it sees comes from whatever SessionKeeper the provider
    // hands back.
    return newInstance(sessionKeeperProvider.get());
  }

  public static IsUserAuthenticatedUseCase_Factory create(
      Provider<SessionKeeper> sessionKeeperProvider) {
    return new IsUserAuthenticatedUseCase_Factory(sessionKeeperProvider);
  }

  // Constructs the use case directly from a resolved SessionKeeper.
  public static IsUserAuthenticatedUseCase newInstance(SessionKeeper sessionKeeper) {
    return new IsUserAuthenticatedUseCase(sessionKeeper);
  }
}
