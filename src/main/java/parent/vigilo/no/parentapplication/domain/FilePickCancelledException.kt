/*
 * Stateless singleton Throwable used to report that file picking was cancelled.
 */
package parent.vigilo.no.parentapplication.domain

object FilePickCancelledException : Throwable()
