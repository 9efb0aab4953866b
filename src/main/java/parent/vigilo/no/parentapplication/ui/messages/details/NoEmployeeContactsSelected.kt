/*
 * Singleton CreateMessageThreadException with an empty message, carrying no extra data.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

object NoEmployeeContactsSelected : CreateMessageThreadException()
