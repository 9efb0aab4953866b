/*
 * Sealed Throwable base for absence-form validation failures, so a when expression over its
 * subtypes can be exhaustive.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

sealed class CreateAbsenceValidationException : Throwable()
