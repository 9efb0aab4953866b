/*
 * Builds SplashViewModel instances for Dagger from three providers. get resolves each provider at
 * call time and hands the values to newInstance. newInstance calls the view model constructor with
 * the authentication check, the session migration and the PIN manager, in that order.
 */
package parent.vigilo.no.parentapplication.ui.splash.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.domain.auth.interactor.IsUserAuthenticatedUseCase;
import parent.vigilo.no.parentapplication.domain.auth.interactor.MigrateOldSessionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Providers are stored rather than resolved objects, so nothing is fetched until get runs.
   */
  private final Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedUseCaseProvider;

  private final Provider<MigrateOldSessionUseCase> migrateOldSessionUseCaseProvider;

  private final Provider<PinManager> pinManagerProvider;

  public SplashViewModel_Factory(
      Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedUseCaseProvider,
      Provider<MigrateOldSessionUseCase> migrateOldSessionUseCaseProvider,
      Provider<PinManager> pinManagerProvider) {
    this.isUserAuthenticatedUseCaseProvider = isUserAuthenticatedUseCaseProvider;
    this.migrateOldSessionUseCaseProvider = migrateOldSessionUseCaseProvider;
    this.pinManagerProvider = pinManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call yields a new SplashViewModel. A provider that throws ends the call before the
    // constructor runs.
    return newInstance(isUserAuthenticatedUseCaseProvider.get(), migrateOldSessionUseCaseProvider.get(), pinManagerProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedUseCaseProvider,
      Provider<MigrateOldSessionUseCase> migrateOldSessionUseCaseProvider,
      Provider<PinManager> pinManagerProvider) {
    // Returns a new factory on each call and caches nothing.
    return new SplashViewModel_Factory(isUserAuthenticatedUseCaseProvider, migrateOldSessionUseCaseProvider, pinManagerProvider);
  }

  /**
   * Lets callers with ready dependencies build the view model directly, without going through the
   * providers.
   */
  public static SplashViewModel newInstance(IsUserAuthenticatedUseCase isUserAuthenticatedUseCase,
      MigrateOldSessionUseCase migrateOldSessionUseCase, PinManager pinManager) {
    return new SplashViewModel(isUserAuthenticatedUseCase, migrateOldSessionUseCase, pinManager);
  }
}
