package parent.vigilo.no.parentapplication.ui.home.absences.vm

/**
 * Data-free singleton signal extending AbsenceThreadsSideEffect.
 */
object AddAttachmentRequestedSideEffect : AbsenceThreadsSideEffect()
