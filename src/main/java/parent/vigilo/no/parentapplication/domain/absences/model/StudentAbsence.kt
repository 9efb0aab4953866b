/*
 * Holds one child's absence record, passing the shared fields to the Absence base class and adding
 * sender, message, permission and deletion details. @Parcelize makes it Parcelable, so Android
 * components can pass it to one another. Whether the absence is deleted is worked out from
 * deletedAt rather than stored.
 */
package parent.vigilo.no.parentapplication.domain.absences.model

import java.time.ZonedDateTime

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

import parent.vigilo.no.parentapplication.data.absences.old.model.student.Student
import parent.vigilo.no.parentapplication.domain.absences.messages.Message
import parent.vigilo.no.parentapplication.domain.routine.Employee

/**
 * Only constructor properties go into the parcel. isAuthor defaults to false, so a caller that
 * leaves it out passes false on to Absence.
 */
@Parcelize
data class StudentAbsence(
    override val id: String,
    override val fromDate: ZonedDateTime,
    override val toDate: ZonedDateTime,
    override val childId: String,
    override val note: String,
    val orgUnitId: String,
    val sender: Employee?,
    val registeredAt: ZonedDateTime?,
    val hasAttachment: Boolean,
    val lastReplyDate: ZonedDateTime?,
    val lastMessage: Message?,
    val isSeen: Boolean,
    val isInformational: Boolean,
    val absenceCode: AbsenceCode?,
    val absenceType: AbsenceType,
    override val isAuthor: Boolean = false,
    val relatedMessageThreadId: String?,
    val updatedAt: ZonedDateTime?,
    val isEditable: Boolean,
    val isDeletable: Boolean,
    val isReplyAvailable: Boolean,
    val student: Student?,
    val isAbsenceNotification: Boolean,
    val deletedAt: ZonedDateTime?
) : Absence(id, fromDate, toDate, childId, note, isAuthor) {

    // Derived from deletedAt, so it is not written to the parcel
    @IgnoredOnParcel
    val isDeleted = deletedAt != null

    /**
     * The feed key is the absence id itself, so two absences with the same id map to the same feed
     * item.
     */
    override val feedItemId: String
        get() = id
}
