/*
 * Builds and caches one AuthApi per Environment, in the same way as ApiProviderImpl. It differs in
 * three ways: it uses the auth-qualified OkHttpClient, it uses openIdConnectUrl as the base URL,
 * and it has no RxJava2 call adapter.
 */
package parent.vigilo.no.parentapplication.core.api

import com.google.gson.Gson
import okhttp3.OkHttpClient
import parent.vigilo.no.parentapplication.core.converters.NullOnEmptyConverterFactory
import parent.vigilo.no.parentapplication.core.di.component.qualifier.AuthQualifier
import parent.vigilo.no.parentapplication.core.retrofit.VigiloCallAdapterFactory
import parent.vigilo.no.parentapplication.data.AuthApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject

class AuthApiProviderImpl @Inject constructor(
  private val apiConfigFactory: ApiConfigFactory,
  @AuthQualifier private val authOkhttpClient: OkHttpClient,
  private val gson: Gson
) : AuthApiProvider {

  private val authApiCache = mutableMapOf<Environment, AuthApi>()
  private val secondaryAuthApiCache = mutableMapOf<Environment, AuthApi>()

  /**
   * On a miss, this creates the client and stores it in authApiCache, so the next getAuthApi call
   * for the same environment returns this instance.
   */
  private fun createAuthApi(environment: Environment) =
    apiConfigFactory.getApiConfig(environment).buildRetrofit(authOkhttpClient).create(AuthApi::class.java).also {
      authApiCache[environment] = it
    }

  /**
   * The injected gson field is used here instead of a parameter. Only VigiloCallAdapterFactory and
   * Retrofit's built-in adapters are available, so AuthApi return types must be ones they handle.
   */
  private fun ApiConfig.buildRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
    .client(client)
    .addConverterFactory(NullOnEmptyConverterFactory())
    .addConverterFactory(GsonConverterFactory.create(gson))
    .addCallAdapterFactory(VigiloCallAdapterFactory())
    .baseUrl(openIdConnectUrl)
    .build()

  override fun getAuthApi(environment: Environment) : AuthApi =
    authApiCache[environment] ?: createAuthApi(environment)
}
