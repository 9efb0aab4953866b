/*
 * Builds GetInitialSettingsDataUseCase for Dagger from a ResourceProvider, a
 * GetCurrentAppLocaleUseCase, AppPreferences and a LaunchDarklyManager, the same set the UI-model
 * converter takes minus the ChildrenRepository. Providers stay unresolved until get(), which
 * fetches each one and hands them to newInstance in declaration order.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.core.ResourceProvider;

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
public final class GetInitialSettingsDataUseCase_Factory implements Factory<GetInitialSettingsDataUseCase> {
  // Despite the name, this field is the Provider wrapper; resourceProvider.get() returns the
  // ResourceProvider dependency.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetCurrentAppLocaleUseCase> getCurrentAppLocaleUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public GetInitialSettingsDataUseCase_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<GetCurrentAppLocaleUseCase> getCurrentAppLocaleUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.getCurrentAppLocaleUseCaseProvider = getCurrentAppLocaleUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  @Override
  public GetInitialSettingsDataUseCase get() {
    // Four resolutions per call, in the order resource provider, locale use case, preferences,
    // LaunchDarklyManager. An exception from any one aborts construction and leaves no partial
    // instance.
    return newInstance(resourceProvider.get(), getCurrentAppLocaleUseCaseProvider.get(), appPreferencesProvider.get(), launchDarklyManagerProvider.get());
  }

  // Only wraps the four providers; none is resolved here.
  public static GetInitialSettingsDataUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GetCurrentAppLocaleUseCase> getCurrentAppLocaleUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new GetInitialSettingsDataUseCase_Factory(resourceProvider, getCurrentAppLocaleUseCaseProvider, appPreferencesProvider, launchDarklyManagerProvider);
  }

  // Constructs the use case from ready dependencies with no provider lookups; argument order
  // mirrors the fields and create.
  public static GetInitialSettingsDataUseCase newInstance(ResourceProvider resourceProvider,
      GetCurrentAppLocaleUseCase getCurrentAppLocaleUseCase, AppPreferences appPreferences,
      LaunchDarklyManager launchDarklyManager) {
    return new GetInitialSettingsDataUseCase(resourceProvider, getCurrentAppLocaleUseCase, appPreferences, launchDarklyManager);
  }
}
