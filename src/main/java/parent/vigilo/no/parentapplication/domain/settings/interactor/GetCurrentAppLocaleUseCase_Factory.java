/*
 * Provides GetCurrentAppLocaleUseCase instances to Dagger, each built from AppPreferences fetched
 * from the stored provider on request. The converter and initial-settings factories in this
 * package each take a provider of this use case.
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
public final class GetCurrentAppLocaleUseCase_Factory implements Factory<GetCurrentAppLocaleUseCase> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public GetCurrentAppLocaleUseCase_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GetCurrentAppLocaleUseCase get() {
    // Fetches preferences at call time and returns a new use case on each call.
    return newInstance(appPreferencesProvider.get());
  }

  public static GetCurrentAppLocaleUseCase_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new GetCurrentAppLocaleUseCase_Factory(appPreferencesProvider);
  }

  public static GetCurrentAppLocaleUseCase newInstance(AppPreferences appPreferences) {
    return new GetCurrentAppLocaleUseCase(appPreferences);
  }
}
