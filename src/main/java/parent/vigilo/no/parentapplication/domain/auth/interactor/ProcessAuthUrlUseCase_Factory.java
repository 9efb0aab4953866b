/*
 * Creates ProcessAuthUrlUseCase objects for Dagger from an AuthRepository and an AppPreferences,
 * each obtained from its own provider when get() is called.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.domain.auth.AuthRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessAuthUrlUseCase_Factory implements Factory<ProcessAuthUrlUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ProcessAuthUrlUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ProcessAuthUrlUseCase get() {
    // Resolves the repository, then the preferences, and passes both in that order, which follows
    // the use case constructor's parameters.
    return newInstance(authRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static ProcessAuthUrlUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ProcessAuthUrlUseCase_Factory(authRepositoryProvider, appPreferencesProvider);
  }

  // Builds the use case straight from resolved objects, so no provider is needed; a new instance
  // comes back on every call.
  public static ProcessAuthUrlUseCase newInstance(AuthRepository authRepository,
      AppPreferences appPreferences) {
    return new ProcessAuthUrlUseCase(authRepository, appPreferences);
  }
}
