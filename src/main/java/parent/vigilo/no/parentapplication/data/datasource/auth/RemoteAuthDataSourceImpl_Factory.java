/*
 * Creates RemoteAuthDataSourceImpl for Dagger from providers of app preferences, API configuration
 * and an AuthApiProvider. The constructor or create stores the three providers. get() resolves
 * them in that order and hands them to newInstance, which constructs a new impl on each call.
 */
package parent.vigilo.no.parentapplication.data.datasource.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.core.api.ApiConfigFactory;
import parent.vigilo.no.parentapplication.core.api.AuthApiProvider;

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
public final class RemoteAuthDataSourceImpl_Factory implements Factory<RemoteAuthDataSourceImpl> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApiConfigFactory> apiConfigFactoryProvider;

  // A Dagger provider wrapping an AuthApiProvider, hence the doubled word in the name; calling
  // get() on it yields the AuthApiProvider, which is passed on unchanged.
  private final Provider<AuthApiProvider> authApiProviderProvider;

  public RemoteAuthDataSourceImpl_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApiConfigFactory> apiConfigFactoryProvider,
      Provider<AuthApiProvider> authApiProviderProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apiConfigFactoryProvider = apiConfigFactoryProvider;
    this.authApiProviderProvider = authApiProviderProvider;
  }

  @Override
  public RemoteAuthDataSourceImpl get() {
    // If resolving the preferences or the API configuration throws, the AuthApiProvider is never
    // asked for and no impl is built.
    return newInstance(appPreferencesProvider.get(), apiConfigFactoryProvider.get(), authApiProviderProvider.get());
  }

  public static RemoteAuthDataSourceImpl_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApiConfigFactory> apiConfigFactoryProvider,
      Provider<AuthApiProvider> authApiProviderProvider) {
    return new RemoteAuthDataSourceImpl_Factory(appPreferencesProvider, apiConfigFactoryProvider, authApiProviderProvider);
  }

  // Builds the impl from concrete dependencies without any provider lookup, using the same
  // constructor call that get() ends in.
  public static RemoteAuthDataSourceImpl newInstance(AppPreferences appPreferences,
      ApiConfigFactory apiConfigFactory, AuthApiProvider authApiProvider) {
    return new RemoteAuthDataSourceImpl(appPreferences, apiConfigFactory, authApiProvider);
  }
}
