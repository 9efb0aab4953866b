/*
 * Builds BiometricsAuthenticationPassedUseCase instances for Dagger, each wired with an
 * AuthRepository obtained from the stored provider.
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
public final class BiometricsAuthenticationPassedUseCase_Factory implements Factory<BiometricsAuthenticationPassedUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  // The provider is stored without a check; a null one fails only later, with a
  // NullPointerException on the first get().
  public BiometricsAuthenticationPassedUseCase_Factory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public BiometricsAuthenticationPassedUseCase get() {
    // The repository is resolved before the constructor runs, so an exception from the provider
    // propagates and no use case is built.
    return newInstance(authRepositoryProvider.get());
  }

  public static BiometricsAuthenticationPassedUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new BiometricsAuthenticationPassedUseCase_Factory(authRepositoryProvider);
  }

  // Lets callers that already hold a repository build the use case without any provider.
  public static BiometricsAuthenticationPassedUseCase newInstance(AuthRepository authRepository) {
    return new BiometricsAuthenticationPassedUseCase(authRepository);
  }
}
