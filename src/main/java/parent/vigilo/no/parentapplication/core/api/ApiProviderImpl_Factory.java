/*
 * Builds ApiProviderImpl from three inputs: an ApiConfigFactory, an OkHttpClient and a Gson, each
 * read from its own provider. create() or the constructor only stores the providers. Each get()
 * asks every provider for a value and passes the three, in that order, to newInstance(), which
 * calls the constructor. The qualifier metadata names ApiQualifier, which keeps this binding apart
 * from the AuthQualifier one that takes the same three types.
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
@QualifierMetadata("parent.vigilo.no.parentapplication.core.di.component.qualifier.ApiQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiProviderImpl_Factory implements Factory<ApiProviderImpl> {
  private final Provider<ApiConfigFactory> apiConfigFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiProviderImpl_Factory(Provider<ApiConfigFactory> apiConfigFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.apiConfigFactoryProvider = apiConfigFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiProviderImpl get() {
    // The providers are queried afresh on every call, so whether the client or Gson is shared
    // between calls depends on their own bindings, not on this factory.
    return newInstance(apiConfigFactoryProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiProviderImpl_Factory create(
      Provider<ApiConfigFactory> apiConfigFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiProviderImpl_Factory(apiConfigFactoryProvider, okHttpClientProvider, gsonProvider);
  }

  public static ApiProviderImpl newInstance(ApiConfigFactory apiConfigFactory,
      OkHttpClient okHttpClient, Gson gson) {
    return new ApiProviderImpl(apiConfigFactory, okHttpClient, gson);
  }
}
