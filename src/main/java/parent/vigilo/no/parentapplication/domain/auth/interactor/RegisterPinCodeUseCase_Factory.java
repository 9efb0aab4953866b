/*
 * Supplies RegisterPinCodeUseCase objects to Dagger by fetching an AuthRepository from the stored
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
public final class RegisterPinCodeUseCase_Factory implements Factory<RegisterPinCodeUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public RegisterPinCodeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RegisterPinCodeUseCase get() {
    // A fresh use case per call; the repository is looked up each time rather than kept in a
    // field.
    return newInstance(authRepositoryProvider.get());
  }

  // Equivalent to calling the constructor with the same provider.
  public static RegisterPinCodeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new RegisterPinCodeUseCase_Factory(authRepositoryProvider);
  }

  public static RegisterPinCodeUseCase newInstance(AuthRepository authRepository) {
    return new RegisterPinCodeUseCase(authRepository);
  }
}
