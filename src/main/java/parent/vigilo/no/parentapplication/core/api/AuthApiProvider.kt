/*
 * Supplies the AuthApi client for a given Environment.
 */
package parent.vigilo.no.parentapplication.core.api

import parent.vigilo.no.parentapplication.data.AuthApi

interface AuthApiProvider {
  fun getAuthApi(environment: Environment) : AuthApi
}
