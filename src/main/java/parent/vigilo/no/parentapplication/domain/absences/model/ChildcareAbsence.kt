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
        private val id: String,
        private val fromDate: ZonedDateTime,
        private val toDate: ZonedDateTime,
        private val childId: String,
        private val note: String,
        val absenceCode: AbsenceCode,
        val orgUnitId: String,
        val sender: Employee?,
        val createdAt: ZonedDateTime,
        override val isAuthor: Boolean,
        val departmentName: String?,
        val isDeleteAvailable: Boolean
) : Absence(id, fromDate, toDate, childId, note, isAuthor) {
    /**
     * The feed item id is the absence id itself, so a feed entry and its absence share one key.
     */
    override fun getFeedItemId(): String {
        return getId()
    }

    /**
     * The constructor values are private and reach callers only through these [Absence] getters.
     */
    override fun getChildId(): String {
        return childId
    }

    override fun getNote(): String {
        return note
    }

    override fun getFromDate(): ZonedDateTime {
        return fromDate
    }

    override fun getToDate(): ZonedDateTime {
        return toDate
    }

    override fun getId(): String {
        return id
    }

}
