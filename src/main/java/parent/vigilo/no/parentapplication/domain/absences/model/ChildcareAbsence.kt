/*
 * A parcelable childcare absence: id, dates, child, note and author flag go to Absence's
 * constructor and are overridden, while code, org unit, sender, department and delete flag are
 * childcare-only.
 */
package parent.vigilo.no.parentapplication.domain.absences.model

import java.time.ZonedDateTime
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.domain.routine.Employee

/**
 * This is the data class that represents a childcare absence; it extends [Absence].
 *
 */
@Parcelize
data class ChildcareAbsence(
        override val id: String,
        override val fromDate: ZonedDateTime,
        override val toDate: ZonedDateTime,
        override val childId: String,
        override val note: String,
        val absenceCode: AbsenceCode,
        val orgUnitId: String,
        val sender: Employee?,
        val createdAt: ZonedDateTime,
        override val isAuthor: Boolean,
        val departmentName: String?,
        val isDeleteAvailable: Boolean
) : Absence(id, fromDate, toDate, childId, note, isAuthor) {
    /**
     * Derived from id on each read, so it is neither parceled nor part of equality.
     */
    override val feedItemId: String
        get() = id
}
