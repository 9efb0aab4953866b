/*
 * Sealed Throwable, so its cases can be thrown and matched exhaustively.
 */
package parent.vigilo.no.parentapplication.ui.messagethread

sealed class MessageThreadErrors : Throwable()
