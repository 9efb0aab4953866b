/*
 * Declares a stateless singleton subtype of AbsenceThreadsSideEffect, matched by identity.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object InvalidateListSideEffect: AbsenceThreadsSideEffect()
