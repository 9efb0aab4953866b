/*
 * Stateless singleton failure used when no absence code has been chosen.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

object NoAbsenceCodeSelected : CreateAbsenceValidationException()
