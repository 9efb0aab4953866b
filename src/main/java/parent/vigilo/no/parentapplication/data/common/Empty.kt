/*
 * A singleton LoadingRequestState subtype; compare it with is or ==.
 */
package parent.vigilo.no.parentapplication.data.common

object Empty : LoadingRequestState()
