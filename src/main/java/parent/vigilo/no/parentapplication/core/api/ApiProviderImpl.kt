/*
 * Builds and caches one RxRestAPI per Environment. getApi checks apiCache first. On a miss,
 * createApi resolves the ApiConfig, builds Retrofit on the API-qualified OkHttpClient, creates the
 * interface and stores it, so later calls for that environment reuse it.
 */
package parent.vigilo.no.parentapplication.core.api

import com.google.gson.Gson
import okhttp3.OkHttpClient
import parent.vigilo.no.parentapplication.core.converters.NullOnEmptyConverterFactory
import parent.vigilo.no.parentapplication.core.di.component.qualifier.ApiQualifier
import parent.vigilo.no.parentapplication.core.retrofit.VigiloCallAdapterFactory
import parent.vigilo.no.parentapplication.data.RxRestAPI
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject

class ApiProviderImpl @Inject constructor(
  private val apiConfigFactory: ApiConfigFactory,
  @ApiQualifier private val apiOkHttpClient: OkHttpClient,
  private val gson: Gson
) : ApiProvider {

  private val apiCache = mutableMapOf<Environment, RxRestAPI>()
  private fun createApi(environment: Environment) =
    apiConfigFactory.getApiConfig(environment).buildRetrofit(apiOkHttpClient, gson).create(RxRestAPI::class.java).also {
      apiCache[environment] = it
    }

  /**
   * Retrofit tries factories in the order they were added. NullOnEmptyConverterFactory is asked
   * before Gson, and the RxJava2 adapter is asked before VigiloCallAdapterFactory. baseUrl is read
   * once here, so a property change made later does not affect a cached client.
   */
  private fun ApiConfig.buildRetrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
    .client(client)
    .addConverterFactory(NullOnEmptyConverterFactory())
    .addConverterFactory(GsonConverterFactory.create(gson))
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .addCallAdapterFactory(VigiloCallAdapterFactory())
    .baseUrl(baseUrl)
    .build()

  override fun getApi(environment: Environment) = apiCache[environment] ?: createApi(environment)
}
