/*
 * Creates InitSessionFromAccessCodeUseCase objects for Dagger, each given the AuthRepository the
 * stored provider returns at that moment.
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
public final class InitSessionFromAccessCodeUseCase_Factory implements Factory<InitSessionFromAccessCodeUseCase> {
  // Read on each get(); since the field is final, using a different provider means building a new
  // factory.
  private final Provider<AuthRepository> authRepositoryProvider;

  public InitSessionFromAccessCodeUseCase_Factory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public InitSessionFromAccessCodeUseCase get() {
    // No caching happens here: two get() calls construct two use cases, and they share a
    // repository only if the provider itself returns the same one.
    return newInstance(authRepositoryProvider.get());
  }

  public static InitSessionFromAccessCodeUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new InitSessionFromAccessCodeUseCase_Factory(authRepositoryProvider);
  }

  public static InitSessionFromAccessCodeUseCase newInstance(AuthRepository authRepository) {
    return new InitSessionFromAccessCodeUseCase(authRepository);
  }
}
