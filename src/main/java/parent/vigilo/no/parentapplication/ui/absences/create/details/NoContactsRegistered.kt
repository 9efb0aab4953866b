/*
 * A singleton CreateAbsenceValidationException meaning no contacts are registered.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

object NoContactsRegistered: CreateAbsenceValidationException()
