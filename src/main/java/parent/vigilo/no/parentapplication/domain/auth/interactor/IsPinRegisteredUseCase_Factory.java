/*
 * Supplies IsPinRegisteredUseCase objects to Dagger, built around an AuthRepository fetched from a
 * provider at request time.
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
public final class IsPinRegisteredUseCase_Factory implements Factory<IsPinRegisteredUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public IsPinRegisteredUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public IsPinRegisteredUseCase get() {
    // The repository is resolved first and the use case constructed second, so a throwing provider
    // means no use case is created.
    return newInstance(authRepositoryProvider.get());
  }

  public static IsPinRegisteredUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new IsPinRegisteredUseCase_Factory(authRepositoryProvider);
  }

  // Direct construction path for callers that already have a repository; the factory's get() also
  // routes through here.
  public static IsPinRegisteredUseCase newInstance(AuthRepository authRepository) {
    return new IsPinRegisteredUseCase(authRepository);
  }
}
