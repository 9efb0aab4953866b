/*
 * Supplies the OkHttpClient bound under ApiQualifier. get() resolves an HTTP Cache, an
 * HttpLoggingInterceptor, an AuthInterceptor and a PlutoInterceptor from their providers. It
 * passes them, with the held NetModule, to the static
 * provideApiOkHttpClient$app_immediateGmsRelease, which delegates to the module method of that
 * exact name and rejects a null client. Singleton is recorded only as metadata, and get() keeps no
 * client.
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

import parent.vigilo.no.parentapplication.core.interceptors.AuthInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("parent.vigilo.no.parentapplication.core.di.component.qualifier.ApiQualifier")
@DaggerGenerated
public final class NetModule_ProvideApiOkHttpClient$app_immediateGmsReleaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<PlutoInterceptor> plutoInterceptorProvider;

  public NetModule_ProvideApiOkHttpClient$app_immediateGmsReleaseFactory(NetModule module,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<PlutoInterceptor> plutoInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.plutoInterceptorProvider = plutoInterceptorProvider;
  }

  /**
   * Asks all four providers on every call, in argument order. The factory only passes the
   * interceptors along; how they are arranged in the client is decided inside the module method.
   */
  @Override
  public OkHttpClient get() {
    return provideApiOkHttpClient$app_immediateGmsRelease(module, cacheProvider.get(), loggingInterceptorProvider.get(), authInterceptorProvider.get(), plutoInterceptorProvider.get());
  }

  public static NetModule_ProvideApiOkHttpClient$app_immediateGmsReleaseFactory create(
      NetModule module, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<PlutoInterceptor> plutoInterceptorProvider) {
    return new NetModule_ProvideApiOkHttpClient$app_immediateGmsReleaseFactory(module, cacheProvider, loggingInterceptorProvider, authInterceptorProvider, plutoInterceptorProvider);
  }

  /**
   * Builds a client from parts that are already made, without providers; throws a
   * NullPointerException if the module returns null.
   */
  public static OkHttpClient provideApiOkHttpClient$app_immediateGmsRelease(NetModule instance,
      Cache cache, HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor,
      PlutoInterceptor plutoInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiOkHttpClient$app_immediateGmsRelease(cache, loggingInterceptor, authInterceptor, plutoInterceptor));
  }
}
