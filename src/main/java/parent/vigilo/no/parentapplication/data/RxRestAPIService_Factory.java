/*
 * Builds RxRestAPIService objects for Dagger by keeping a provider for each of its two
 * dependencies. create() wraps the providers once. Each get() call resolves both providers,
 * ApiProvider first and then AppPreferences, and hands the values to newInstance(). Code that
 * already holds both objects can call newInstance() directly and skip the providers.
 */
package parent.vigilo.no.parentapplication.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.core.api.ApiProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RxRestAPIService_Factory implements Factory<RxRestAPIService> {
  private final Provider<ApiProvider> apiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public RxRestAPIService_Factory(Provider<ApiProvider> apiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public RxRestAPIService get() {
    return newInstance(apiProvider.get(), appPreferencesProvider.get());
  }

  public static RxRestAPIService_Factory create(Provider<ApiProvider> apiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new RxRestAPIService_Factory(apiProvider, appPreferencesProvider);
  }

  public static RxRestAPIService newInstance(ApiProvider apiProvider,
      AppPreferences appPreferences) {
    return new RxRestAPIService(apiProvider, appPreferences);
  }
}
