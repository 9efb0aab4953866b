/*
 * Payload-free singleton subtype of CreateMessageThreadException, using the default empty message.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

object MessageIsEmptyException : CreateMessageThreadException()
