/*
 * Unlike the others, not a CreateMessageThreadException; its text travels in msg.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

data class PickFileException(val msg: String) : Throwable(msg)
