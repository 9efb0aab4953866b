/*
 * Builds the OkHttp client used for API calls and binds the API provider in the app-wide
 * component. The client carries ApiQualifier, so only injection points with that qualifier receive
 * it. Every request made with it passes through the auth interceptor and the shared HTTP cache.
 */
package parent.vigilo.no.parentapplication.core.di.module

import com.mocklets.pluto.PlutoInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.coroutines.ExperimentalCoroutinesApi

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import parent.vigilo.no.parentapplication.core.api.ApiProvider
import parent.vigilo.no.parentapplication.core.api.ApiProviderImpl
import parent.vigilo.no.parentapplication.core.di.component.qualifier.ApiQualifier
import parent.vigilo.no.parentapplication.core.interceptors.AuthInterceptor

@Module
@InstallIn(SingletonComponent::class)
@ExperimentalCoroutinesApi
class NetModule {

    /**
     * Each 100-second timeout applies separately to connecting and to each read, so a slow server
     * can hold a request far longer than OkHttp's ten-second default. retryOnConnectionFailure
     * lets OkHttp retry on a new route after a dropped connection.
     */
    @Provides
    @Singleton
    @ApiQualifier
    internal fun provideApiOkHttpClient(
        cache: Cache,
        loggingInterceptor: HttpLoggingInterceptor,
        authInterceptor: AuthInterceptor,
        plutoInterceptor: PlutoInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .connectTimeout(100, TimeUnit.SECONDS)
        .readTimeout(100, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(authInterceptor).build()

    @Provides
    @Singleton
    fun provideApiProvider(impl: ApiProviderImpl): ApiProvider = impl
}
