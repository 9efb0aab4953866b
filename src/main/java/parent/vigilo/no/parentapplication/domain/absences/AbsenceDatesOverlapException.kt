package parent.vigilo.no.parentapplication.domain.absences

/**
 * Thrown when overlapping absence dates are detected.
 */
class AbsenceDatesOverlapException(message: String) : RegisterAbsenceValidationExceptions(message)
