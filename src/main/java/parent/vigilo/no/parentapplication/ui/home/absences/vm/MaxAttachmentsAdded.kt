/*
 * Data-free singleton AbsenceThreadErrors case; all references share one instance.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

object MaxAttachmentsAdded: AbsenceThreadErrors()
