/*
 * Produces ObserveSessionsUseCase objects for Dagger, each built with the AuthRepository its
 * provider yields on request.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.auth.AuthRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveSessionsUseCase_Factory implements Factory<ObserveSessionsUseCase> {
  // Stored as a provider so the repository is not requested when the factory itself is built.
  private final Provider<AuthRepository> authRepositoryProvider;

  public ObserveSessionsUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ObserveSessionsUseCase get() {
    // Every call makes a new use case; the factory keeps no reference to the ones it has returned.
    return newInstance(authRepositoryProvider.get());
  }

  public static ObserveSessionsUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ObserveSessionsUseCase_Factory(authRepositoryProvider);
  }

  public static ObserveSessionsUseCase newInstance(AuthRepository authRepository) {
    return new ObserveSessionsUseCase(authRepository);
  }
}
