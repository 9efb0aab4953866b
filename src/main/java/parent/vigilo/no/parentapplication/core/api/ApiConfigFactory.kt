/*
 * Maps an Environment to the ApiConfig used to build clients.
 */
package parent.vigilo.no.parentapplication.core.api

interface ApiConfigFactory {
  fun getApiConfig(environment: Environment): ApiConfig
}
