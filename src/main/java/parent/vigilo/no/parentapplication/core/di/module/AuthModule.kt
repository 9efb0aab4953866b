/*
 * Builds the network objects used for sign-in: an OkHttpClient marked with AuthQualifier and a
 * shared response cache. It also provides bindings for URL building, API configuration, the auth
 * API, the PIN manager and session keeping. Every binding here is a singleton, so the whole app
 * shares one client, one cache and one instance of each interceptor and service.
 */
package parent.vigilo.no.parentapplication.core.di.module

import android.app.Application

import com.google.gson.GsonBuilder
import com.mocklets.pluto.PlutoInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeperImpl
import parent.vigilo.no.parentapplication.auth.pin.PinManager
import parent.vigilo.no.parentapplication.auth.pin.PinManagerImpl
import parent.vigilo.no.parentapplication.core.api.ApiConfigFactory
import parent.vigilo.no.parentapplication.core.api.ApiConfigFactoryImpl
import parent.vigilo.no.parentapplication.core.api.AuthApiProvider
import parent.vigilo.no.parentapplication.core.api.AuthApiProviderImpl
import parent.vigilo.no.parentapplication.core.di.component.qualifier.AuthQualifier
import parent.vigilo.no.parentapplication.core.interceptors.JsonLogger
import parent.vigilo.no.parentapplication.core.interceptors.SignInAuthInterceptor
import parent.vigilo.no.parentapplication.data.authorization.AuthUrlBuilder
import parent.vigilo.no.parentapplication.data.authorization.AuthUrlBuilderImpl

@InstallIn(SingletonComponent::class)
@Module
class AuthModule {

    /**
     * Injection sites must carry AuthQualifier to get this client. Requests pass through
     * SignInAuthInterceptor. The 100-second connect and read limits bound how long a call can
     * hang, and retryOnConnectionFailure lets OkHttp retry the request after a connection failure.
     */
    @Provides
    @Singleton
    @AuthQualifier
    internal fun provideAuthOkHttpClient(
        cache: Cache,
        loggingInterceptor: HttpLoggingInterceptor,
        authInterceptor: SignInAuthInterceptor,
        plutoInterceptor: PlutoInterceptor,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(authInterceptor)
            .build()

    @Provides
    @Singleton
    fun provideAuthUrlBuilder(): AuthUrlBuilder = AuthUrlBuilderImpl()

    @Provides
    @Singleton
    internal fun provideCache(application: Application): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes; beyond that size OkHttp evicts the least recently
        // used entries.
        val cacheSize = 10 * 1024 * 1024L
        // Lives under the app's cache directory, which the system may clear when storage runs low,
        // so cached responses may not persist.
        val cacheDirectory = File(application.cacheDir, "responses_cache")
        // Kept as a singleton because OkHttp allows only one Cache to use a given directory at a
        // time.
        return Cache(cacheDirectory, cacheSize)
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val logger = GsonBuilder()
            .setPrettyPrinting()
            .create().let { JsonLogger(it) }
        // BODY level logs request and response lines, headers and bodies, all handed to
        // JsonLogger, which is built with a pretty-printing Gson.
        return HttpLoggingInterceptor(logger).apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    @Provides
    @Singleton
    fun providePlutoInterceptor(): PlutoInterceptor = PlutoInterceptor()

    @Provides
    @Singleton
    fun provideApiConfigFactory(impl: ApiConfigFactoryImpl): ApiConfigFactory = impl

    @Provides
    @Singleton
    fun provideAuthApiProvider(impl: AuthApiProviderImpl): AuthApiProvider = impl

    @Provides
    @Singleton
    fun providePinManager(impl: PinManagerImpl): PinManager = impl

    @Provides
    @Singleton
    internal fun provideSessionKeeper(impl: SessionKeeperImpl): SessionKeeper = impl
}
