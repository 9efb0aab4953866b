/*
 * Payload-free singleton failure, so a `when` over the sealed base can match it.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

object OrgUnitRequiredException : CreateMessageThreadException()
