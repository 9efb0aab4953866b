/*
 * Provides ToggleMessageLimitSwitchUseCase to Dagger, built around a single AppPreferences
 * dependency that get() resolves from its provider and hands to newInstance.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;

/**
 * Records singleton scope for the use case, yet get() still constructs a new object per call;
 * holding one shared instance depends on the component caching this factory's output.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ToggleMessageLimitSwitchUseCase_Factory implements Factory<ToggleMessageLimitSwitchUseCase> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public ToggleMessageLimitSwitchUseCase_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ToggleMessageLimitSwitchUseCase get() {
    // AppPreferences is resolved only now, not when the factory is created.
    return newInstance(appPreferencesProvider.get());
  }

  public static ToggleMessageLimitSwitchUseCase_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new ToggleMessageLimitSwitchUseCase_Factory(appPreferencesProvider);
  }

  public static ToggleMessageLimitSwitchUseCase newInstance(AppPreferences appPreferences) {
    return new ToggleMessageLimitSwitchUseCase(appPreferences);
  }
}
