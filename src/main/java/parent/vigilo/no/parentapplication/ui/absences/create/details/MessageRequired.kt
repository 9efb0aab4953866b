/*
 * Stateless singleton failure for a required message left empty.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

object MessageRequired : CreateAbsenceValidationException()
