package parent.vigilo.no.parentapplication.domain.absences

/**
 *Exceptions that can rise while create a new absence
 */
sealed class RegisterAbsenceValidationExceptions(message: String) : Throwable(message)
