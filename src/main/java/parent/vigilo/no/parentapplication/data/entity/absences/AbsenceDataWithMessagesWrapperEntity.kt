/*
 * Groups an absence's messages and attachments with its editability, optional deletion time and
 * participant count.
 */
package parent.vigilo.no.parentapplication.data.entity.absences

import java.time.ZonedDateTime

data class AbsenceDataWithMessagesWrapperEntity(
    val messagesWithAttachments: List<AbsenceMessageWithAttachmentsEntity>,
    val isEditable: Boolean,
    val deletedAt: ZonedDateTime?,
    val numberOfParticipants: Int
)
