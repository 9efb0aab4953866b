package parent.vigilo.no.parentapplication.data.entity.absences

import androidx.room.Relation
import java.time.ZonedDateTime

class AbsenceThreadDataEntity(
    val absenceId: String,
    val messageThreadId: String,
    val isEditable: Boolean,
    val messageThreadType: String,
    val numberOfParticipants: Int,
    @Relation(
        parentColumn = AbsenceEntity.COLUMN_ABSENCE_ID,
        entityColumn = AbsenceMessageEntity.COLUMN_SENDER_MESSAGE_ABSENCE_ID,
        entity = AbsenceMessageEntity::class
    )
    val messages: List<AbsenceMessageWithAttachmentsEntity>,
    val deletedAt: ZonedDateTime?,
)
