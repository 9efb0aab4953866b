/*
 * Provides SetLocaleUseCase instances to Dagger, each built around AppPreferences taken from the
 * stored provider at request time. GetCurrentAppLocaleUseCase_Factory injects the same
 * AppPreferences type, so whether the two use cases see one preferences object depends on that
 * binding.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SetLocaleUseCase_Factory implements Factory<SetLocaleUseCase> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SetLocaleUseCase_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SetLocaleUseCase get() {
    // Fetches preferences now and returns a new use case on every call.
    return newInstance(appPreferencesProvider.get());
  }

  public static SetLocaleUseCase_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SetLocaleUseCase_Factory(appPreferencesProvider);
  }

  public static SetLocaleUseCase newInstance(AppPreferences appPreferences) {
    return new SetLocaleUseCase(appPreferences);
  }
}
