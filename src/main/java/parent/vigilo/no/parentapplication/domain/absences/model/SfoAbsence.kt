/*
 * Models an absence record that adds sender, message, seen, edit and delete state and an optional
 * student to Absence, passing the six shared fields up to the Absence constructor so both levels
 * hold the same values.
 */
package parent.vigilo.no.parentapplication.domain.absences.model

import java.time.ZonedDateTime
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.data.absences.old.model.student.Student
import parent.vigilo.no.parentapplication.domain.absences.messages.Message
import parent.vigilo.no.parentapplication.domain.routine.Employee

/**
 * Parcelize builds the Parcelable code from the primary constructor, so each property type listed
 * there must be one it can write to a Parcel.
 */
@Parcelize
data class SfoAbsence(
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
    override val isAuthor: Boolean = false,
    val relatedMessageThreadId: String?,
    val updatedAt: ZonedDateTime?,
    val isEditable: Boolean,
    val student: Student?,
    val isDeleteAvailable: Boolean
) : Absence(
    id,
    fromDate,
    toDate,
    childId,
    note,
    isAuthor
) {
    /**
     * Feed identity reuses the absence id unchanged, so two records with the same id count as the
     * same feed item.
     */
    override val feedItemId: String
        get() = id
}
