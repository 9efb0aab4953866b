package parent.vigilo.no.parentapplication.domain.absences

/**
 * Thrown when registering an absence fails because a checking already exists.
 */
class AbsenceCheckingExistsException(message: String) : RegisterAbsenceValidationExceptions(message)
