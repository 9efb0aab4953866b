/*
 * Stateless singleton failure raised when the attachment limit has been reached.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

object MaxAttachmentsAdded : CreateAbsenceValidationException()
