/*
 * Produces GetSignInMethodDataUseCase objects for Dagger by resolving an AuthRepository and
 * passing it to the use case constructor.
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
public final class GetSignInMethodDataUseCase_Factory implements Factory<GetSignInMethodDataUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetSignInMethodDataUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetSignInMethodDataUseCase get() {
    // The repository is requested here, once per call, so the provider is never touched until an
    // instance is asked for.
    return newInstance(authRepositoryProvider.get());
  }

  // Static helper that does the same as calling the constructor with this provider.
  public static GetSignInMethodDataUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetSignInMethodDataUseCase_Factory(authRepositoryProvider);
  }

  public static GetSignInMethodDataUseCase newInstance(AuthRepository authRepository) {
    return new GetSignInMethodDataUseCase(authRepository);
  }
}
