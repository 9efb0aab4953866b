/*
 * Supplies the RxRestAPI client for a given Environment.
 */
package parent.vigilo.no.parentapplication.core.api

import parent.vigilo.no.parentapplication.data.RxRestAPI

interface ApiProvider {
  fun getApi(environment: Environment): RxRestAPI
}
