package parent.vigilo.no.parentapplication.data.entity.absences

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills attachments with every attachment row whose parent key equals this message's key.
 */
class AbsenceMessageWithAttachmentsEntity(
    @Embedded
    val message: AbsenceMessageEntity,
    @Relation(
        parentColumn = AbsenceMessageEntity.COLUMN_KEY,
        entityColumn = AbsenceMessageAttachmentEntity.COLUMN_PARENT_KEY,
    )
    val attachments: List<AbsenceMessageAttachmentEntity>,
)
