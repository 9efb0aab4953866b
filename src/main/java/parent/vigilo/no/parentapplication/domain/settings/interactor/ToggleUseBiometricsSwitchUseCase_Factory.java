/*
 * Provides ToggleUseBiometricsSwitchUseCase to Dagger from one AppPreferences dependency,
 * resolving it in get() and passing it to newInstance for construction.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;

/**
 * The singleton scope noted here is not enforced by this class: every get() call builds a new use
 * case, so a single shared instance relies on the component wrapping this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ToggleUseBiometricsSwitchUseCase_Factory implements Factory<ToggleUseBiometricsSwitchUseCase> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public ToggleUseBiometricsSwitchUseCase_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ToggleUseBiometricsSwitchUseCase get() {
    // The preferences object is looked up lazily at this call.
    return newInstance(appPreferencesProvider.get());
  }

  public static ToggleUseBiometricsSwitchUseCase_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ToggleUseBiometricsSwitchUseCase_Factory(appPreferencesProvider);
  }

  public static ToggleUseBiometricsSwitchUseCase newInstance(AppPreferences appPreferences) {
    return new ToggleUseBiometricsSwitchUseCase(appPreferences);
  }
}
