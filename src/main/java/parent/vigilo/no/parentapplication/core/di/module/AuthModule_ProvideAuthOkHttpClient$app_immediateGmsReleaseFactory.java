/*
 * Assembles the OkHttpClient qualified with AuthQualifier, so it can be injected separately from
 * other OkHttpClient bindings. get() pulls four collaborators from their providers: a Cache, an
 * HttpLoggingInterceptor, a SignInAuthInterceptor and a PlutoInterceptor. It passes them to
 * AuthModule.provideAuthOkHttpClient$app_immediateGmsRelease, which builds the client. The binding
 * is marked Singleton, but this class caches nothing and the module builds again on every get().
 * The static method of the same name null-checks the result.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import com.mocklets.pluto.PlutoInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import parent.vigilo.no.parentapplication.core.interceptors.SignInAuthInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("parent.vigilo.no.parentapplication.core.di.component.qualifier.AuthQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthOkHttpClient$app_immediateGmsReleaseFactory implements Factory<OkHttpClient> {
  private final AuthModule module;

  // Each of the four providers below is called once per get(), in the order the fields are
  // declared, because Java evaluates the argument list from left to right.
  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<SignInAuthInterceptor> signInAuthInterceptorProvider;

  private final Provider<PlutoInterceptor> plutoInterceptorProvider;

  public AuthModule_ProvideAuthOkHttpClient$app_immediateGmsReleaseFactory(AuthModule module,
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<SignInAuthInterceptor> signInAuthInterceptorProvider,
      Provider<PlutoInterceptor> plutoInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.signInAuthInterceptorProvider = signInAuthInterceptorProvider;
    this.plutoInterceptorProvider = plutoInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // If any provider throws, the providers after it are not called and no client is built.
    return provideAuthOkHttpClient$app_immediateGmsRelease(module, cacheProvider.get(), httpLoggingInterceptorProvider.get(), signInAuthInterceptorProvider.get(), plutoInterceptorProvider.get());
  }

  // Same as the constructor; the four providers must be passed in this order: Cache, logging
  // interceptor, sign-in interceptor, PlutoInterceptor.
  public static AuthModule_ProvideAuthOkHttpClient$app_immediateGmsReleaseFactory create(
      AuthModule module, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<SignInAuthInterceptor> signInAuthInterceptorProvider,
      Provider<PlutoInterceptor> plutoInterceptorProvider) {
    return new AuthModule_ProvideAuthOkHttpClient$app_immediateGmsReleaseFactory(module, cacheProvider, httpLoggingInterceptorProvider, signInAuthInterceptorProvider, plutoInterceptorProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient$app_immediateGmsRelease(AuthModule instance,
      Cache cache, HttpLoggingInterceptor httpLoggingInterceptor,
      SignInAuthInterceptor signInAuthInterceptor, PlutoInterceptor plutoInterceptor) {
    // How the cache and interceptors are attached to the client is decided inside the module
    // method; here only a null client is rejected, with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOkHttpClient$app_immediateGmsRelease(cache, httpLoggingInterceptor, signInAuthInterceptor, plutoInterceptor));
  }
}
