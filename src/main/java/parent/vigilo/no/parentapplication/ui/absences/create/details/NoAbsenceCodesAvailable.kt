/*
 * A singleton CreateAbsenceValidationException meaning no absence codes are available.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

object NoAbsenceCodesAvailable: CreateAbsenceValidationException()
