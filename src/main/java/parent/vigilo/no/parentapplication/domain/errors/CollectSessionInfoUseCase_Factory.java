/*
 * Builds CollectSessionInfoUseCase for Dagger from app preferences and a resource provider. The
 * two providers are stored side by side. get resolves both and passes them to newInstance, which
 * calls the use case constructor. This factory's type also fits the provider that
 * TrackReportableExceptionUseCase_Factory expects.
 */
package parent.vigilo.no.parentapplication.domain.errors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectSessionInfoUseCase_Factory implements Factory<CollectSessionInfoUseCase> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public CollectSessionInfoUseCase_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public CollectSessionInfoUseCase get() {
    // Preferences are resolved before resources because Java evaluates arguments left to right. If
    // the first lookup fails, the second is never made.
    return newInstance(appPreferencesProvider.get(), resourceProviderProvider.get());
  }

  public static CollectSessionInfoUseCase_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new CollectSessionInfoUseCase_Factory(appPreferencesProvider, resourceProviderProvider);
  }

  public static CollectSessionInfoUseCase newInstance(AppPreferences appPreferences,
      ResourceProvider resourceProvider) {
    return new CollectSessionInfoUseCase(appPreferences, resourceProvider);
  }
}
