/*
 * Supplies AuthenticatePinCodeUseCase objects to Dagger by taking an AuthRepository from a
 * provider and passing it to the use case constructor.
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
public final class AuthenticatePinCodeUseCase_Factory implements Factory<AuthenticatePinCodeUseCase> {
  // Kept as a provider rather than a resolved repository, so the repository is only requested when
  // get() runs.
  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthenticatePinCodeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthenticatePinCodeUseCase get() {
    // Each call fetches the repository again and constructs a fresh use case, so two calls give
    // two distinct use case objects.
    return newInstance(authRepositoryProvider.get());
  }

  public static AuthenticatePinCodeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthenticatePinCodeUseCase_Factory(authRepositoryProvider);
  }

  public static AuthenticatePinCodeUseCase newInstance(AuthRepository authRepository) {
    return new AuthenticatePinCodeUseCase(authRepository);
  }
}
