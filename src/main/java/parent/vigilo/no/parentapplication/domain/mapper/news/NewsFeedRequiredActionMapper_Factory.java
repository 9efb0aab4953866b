/*
 * Builds NewsFeedRequiredActionMapper objects from two providers, one for the resource provider
 * and one for app preferences. create wraps the providers in a factory. get resolves both
 * providers and passes the results to newInstance, which calls the mapper constructor directly.
 * The scope annotation is empty and get keeps no cache, so each get call yields a new mapper.
 */
package parent.vigilo.no.parentapplication.domain.mapper.news;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsFeedRequiredActionMapper_Factory implements Factory<NewsFeedRequiredActionMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NewsFeedRequiredActionMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.resourceProvider = resourceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public NewsFeedRequiredActionMapper get() {
    // Resolves the resource provider first and the preferences second, which matches the order of
    // the constructor's parameters.
    return newInstance(resourceProvider.get(), appPreferencesProvider.get());
  }

  public static NewsFeedRequiredActionMapper_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new NewsFeedRequiredActionMapper_Factory(resourceProvider, appPreferencesProvider);
  }

  public static NewsFeedRequiredActionMapper newInstance(ResourceProvider resourceProvider,
      AppPreferences appPreferences) {
    return new NewsFeedRequiredActionMapper(resourceProvider, appPreferences);
  }
}
