/*
 * Stateless singleton failure for an absence with no end date set.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

object EndDateNotSet : CreateAbsenceValidationException()
