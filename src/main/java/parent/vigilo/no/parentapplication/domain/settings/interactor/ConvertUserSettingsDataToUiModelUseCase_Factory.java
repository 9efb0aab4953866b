/*
 * Builds ConvertUserSettingsDataToUiModelUseCase for Dagger from five dependencies: a
 * ResourceProvider, a ChildrenRepository, a GetCurrentAppLocaleUseCase, AppPreferences and a
 * LaunchDarklyManager. Providers are stored at creation and resolved only in get(), which passes
 * them by position to newInstance. GetCurrentAppLocaleUseCase is itself built from AppPreferences
 * by its factory, so this converter reaches AppPreferences both directly and through that use
 * case.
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
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;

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
public final class ConvertUserSettingsDataToUiModelUseCase_Factory implements Factory<ConvertUserSettingsDataToUiModelUseCase> {
  // Named resourceProvider although it is a Provider of ResourceProvider; get() on it yields the
  // ResourceProvider itself, not another provider.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  private final Provider<GetCurrentAppLocaleUseCase> getCurrentAppLocaleUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public ConvertUserSettingsDataToUiModelUseCase_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<GetCurrentAppLocaleUseCase> getCurrentAppLocaleUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
    this.getCurrentAppLocaleUseCaseProvider = getCurrentAppLocaleUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  @Override
  public ConvertUserSettingsDataToUiModelUseCase get() {
    // Five providers are resolved in field order. Each call yields a new use case, while whether
    // the five dependencies are shared across calls depends on their bindings.
    return newInstance(resourceProvider.get(), childrenRepositoryProvider.get(), getCurrentAppLocaleUseCaseProvider.get(), appPreferencesProvider.get(), launchDarklyManagerProvider.get());
  }

  public static ConvertUserSettingsDataToUiModelUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<GetCurrentAppLocaleUseCase> getCurrentAppLocaleUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new ConvertUserSettingsDataToUiModelUseCase_Factory(resourceProvider, childrenRepositoryProvider, getCurrentAppLocaleUseCaseProvider, appPreferencesProvider, launchDarklyManagerProvider);
  }

  // Direct construction path taking resolved objects in the same order as the fields.
  public static ConvertUserSettingsDataToUiModelUseCase newInstance(
      ResourceProvider resourceProvider, ChildrenRepository childrenRepository,
      GetCurrentAppLocaleUseCase getCurrentAppLocaleUseCase, AppPreferences appPreferences,
      LaunchDarklyManager launchDarklyManager) {
    return new ConvertUserSettingsDataToUiModelUseCase(resourceProvider, childrenRepository, getCurrentAppLocaleUseCase, appPreferences, launchDarklyManager);
  }
}
