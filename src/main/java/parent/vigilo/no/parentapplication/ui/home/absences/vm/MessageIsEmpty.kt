/*
 * Stateless AbsenceThreadErrors singleton, so checks can use identity or an is test.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object MessageIsEmpty: AbsenceThreadErrors()
