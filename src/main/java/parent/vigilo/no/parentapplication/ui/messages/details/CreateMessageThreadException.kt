/*
 * Sealed base for the create-thread failures below; the message defaults to empty.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

sealed class CreateMessageThreadException(message: String = "") : Throwable(message)
