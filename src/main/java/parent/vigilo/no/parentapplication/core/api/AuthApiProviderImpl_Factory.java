/*
 * Builds AuthApiProviderImpl from an ApiConfigFactory, an OkHttpClient and a Gson, each read from
 * its own provider. The constructor or create() keeps the three providers. get() reads one value
 * from each and hands them to newInstance(), the single place that calls the AuthApiProviderImpl
 * constructor. Its qualifier metadata names AuthQualifier, so this binding stays separate from
 * ApiProviderImpl_Factory, which takes the same three types.
 */
package parent.vigilo.no.parentapplication.core.api;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("parent.vigilo.no.parentapplication.core.di.component.qualifier.AuthQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthApiProviderImpl_Factory implements Factory<AuthApiProviderImpl> {
  private final Provider<ApiConfigFactory> apiConfigFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AuthApiProviderImpl_Factory(Provider<ApiConfigFactory> apiConfigFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.apiConfigFactoryProvider = apiConfigFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthApiProviderImpl get() {
    // The argument order matches the constructor: config factory, then HTTP client, then Gson;
    // every call builds a new AuthApiProviderImpl.
    return newInstance(apiConfigFactoryProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AuthApiProviderImpl_Factory create(
      Provider<ApiConfigFactory> apiConfigFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AuthApiProviderImpl_Factory(apiConfigFactoryProvider, okHttpClientProvider, gsonProvider);
  }

  public static AuthApiProviderImpl newInstance(ApiConfigFactory apiConfigFactory,
      OkHttpClient okHttpClient, Gson gson) {
    return new AuthApiProviderImpl(apiConfigFactory, okHttpClient, gson);
  }
}
