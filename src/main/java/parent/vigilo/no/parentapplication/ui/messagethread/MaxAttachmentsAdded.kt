/*
 * Singleton MessageThreadErrors case with no data, matched by identity.
 */
package parent.vigilo.no.parentapplication.ui.messagethread

object MaxAttachmentsAdded : MessageThreadErrors()
