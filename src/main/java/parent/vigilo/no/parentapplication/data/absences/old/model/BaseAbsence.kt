/*
 * Gives old-API absences a shared shape: subclasses supply the id and dates as non-null strings,
 * while sender, absence code and note may be null.
 */
package parent.vigilo.no.parentapplication.data.absences.old.model

import parent.vigilo.no.parentapplication.data.absences.model.AbsenceCodeApiModel
import parent.vigilo.no.parentapplication.data.messages.model.Sender

@Deprecated("This old Absence APIs will be removed in future release, use new API instead. see StudentAbsenceApiModel and similar")
abstract class BaseAbsence {
    /**
     * Dates stay as strings; nothing here parses or orders them.
     */
    abstract val fromDate: String
    abstract val toDate: String
    abstract val sender: Sender?
    abstract val absenceCode: AbsenceCodeApiModel?
    abstract val absenceId: String
    abstract val note: String?
}
