/*
 * Builds UnregisterFCMTokenUseCase instances for Dagger from app preferences and a push
 * repository. The providers are held until get() runs, at which point both are resolved and passed
 * to newInstance, which invokes the constructor with preferences first and the repository second.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.domain.pushes.PushRepository;

/**
 * Unscoped, so each get() call produces a distinct use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnregisterFCMTokenUseCase_Factory implements Factory<UnregisterFCMTokenUseCase> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  public UnregisterFCMTokenUseCase_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public UnregisterFCMTokenUseCase get() {
    // Preferences are resolved before the push repository because Java evaluates arguments left to
    // right; an exception from either provider aborts construction.
    return newInstance(appPreferencesProvider.get(), pushRepositoryProvider.get());
  }

  public static UnregisterFCMTokenUseCase_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new UnregisterFCMTokenUseCase_Factory(appPreferencesProvider, pushRepositoryProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies; the argument order must match
   * the constructor's order.
   */
  public static UnregisterFCMTokenUseCase newInstance(AppPreferences appPreferences,
      PushRepository pushRepository) {
    return new UnregisterFCMTokenUseCase(appPreferences, pushRepository);
  }
}
