/*
 * Singleton CreateMessageThreadException whose message is the inherited empty default.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

object TitleIsEmptyException : CreateMessageThreadException()
