/*
 * Plain class, not a Room entity, gathering one absence's thread settings with its messages and
 * their attachments; deletedAt may be null.
 */
package parent.vigilo.no.parentapplication.data.entity.absences

import java.time.ZonedDateTime

class AbsenceThreadDataEntity(
    val absenceId: String,
    val messageThreadId: String,
    val isEditable: Boolean,
    val messageThreadType: String,
    val numberOfParticipants: Int,
    val messages: List<AbsenceMessageWithAttachmentsEntity>,
    val deletedAt: ZonedDateTime?,
)
