/*
 * Singleton CreateMessageThreadException without a text; its name lacks the Exception suffix.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

object NoContactsRegistered : CreateMessageThreadException()
