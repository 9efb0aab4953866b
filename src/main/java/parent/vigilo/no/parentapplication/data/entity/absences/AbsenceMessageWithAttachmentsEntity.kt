package parent.vigilo.no.parentapplication.data.entity.absences

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills attachments with every attachment row whose message id equals this message's id.
 */
class AbsenceMessageWithAttachmentsEntity(
    @Embedded
    val message: AbsenceMessageEntity,
    @Relation(
        parentColumn = AbsenceMessageEntity.COLUMN_MESSAGE_ID,
        entityColumn = AbsenceMessageAttachmentEntity.COLUMN_MESSAGE_ID,
    )
    val attachments: List<AbsenceMessageAttachmentEntity>,
)
