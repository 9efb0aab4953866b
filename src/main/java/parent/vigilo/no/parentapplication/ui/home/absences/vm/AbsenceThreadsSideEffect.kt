package parent.vigilo.no.parentapplication.ui.home.absences.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

/**
 * Sealed root for these side effects, so receivers can match its subtypes exhaustively.
 */
sealed class AbsenceThreadsSideEffect : SideEffect
