/*
 * Single shared failure instance, matchable by `is` or `==`, with an empty message.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

object MaxAttachmentsAddedException : CreateMessageThreadException()
