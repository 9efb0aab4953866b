/*
 * Payload-free AbsenceThreadsSideEffect singleton, so every use refers to one object.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object ShowLoaderSideEffect: AbsenceThreadsSideEffect()
