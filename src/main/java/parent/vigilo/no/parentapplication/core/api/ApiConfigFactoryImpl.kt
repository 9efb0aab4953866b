/*
 * An injectable factory that maps each Environment to the ApiConfig of the same name. Because the
 * when is exhaustive, a new Environment constant fails to compile until it gets a branch here.
 */
package parent.vigilo.no.parentapplication.core.api

import javax.inject.Inject

class ApiConfigFactoryImpl @Inject constructor() : ApiConfigFactory {
  override fun getApiConfig(environment: Environment) = when (environment) {
    Environment.DEV -> ApiConfig.DEV
    Environment.STAGE -> ApiConfig.STAGE
    Environment.PROD -> ApiConfig.PROD
  }
}
