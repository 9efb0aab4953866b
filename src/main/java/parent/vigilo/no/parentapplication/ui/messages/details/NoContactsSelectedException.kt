/*
 * Stateless singleton failure; every throw reuses this one instance and its stack trace.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

object NoContactsSelectedException : CreateMessageThreadException()
