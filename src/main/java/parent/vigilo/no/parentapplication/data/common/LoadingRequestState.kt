/*
 * Sealed, so every subtype lives in this module and package, letting when be exhaustive.
 */
package parent.vigilo.no.parentapplication.data.common

sealed class LoadingRequestState
