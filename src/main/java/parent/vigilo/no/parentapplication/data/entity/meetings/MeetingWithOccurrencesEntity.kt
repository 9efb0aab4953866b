/*
 * Room builds this from one meeting row plus every occurrence, selection and attachment whose
 * meeting id column matches that meeting's id, filling each @Relation list with a separate query.
 */
package parent.vigilo.no.parentapplication.data.entity.meetings

import androidx.room.Embedded
import androidx.room.Relation

data class MeetingWithOccurrencesEntity(
    @Embedded
    val meeting: MeetingEntity,
    @Relation(
        parentColumn = MeetingEntity.COLUMN_ID,
        entityColumn = MeetingOccurrenceEntity.COLUMN_MEETING_ID,
        entity = MeetingOccurrenceEntity::class
    )
    val occurrences: List<MeetingOccurrenceEntity>,
    @Relation(
        parentColumn = MeetingEntity.COLUMN_ID,
        entityColumn = MeetingOccurrenceSelectionEntity.COLUMN_MEETING_ID,
        entity = MeetingOccurrenceSelectionEntity::class
    )
    val selectedOccurrences: List<MeetingOccurrenceSelectionEntity>,
    @Relation(
        parentColumn = MeetingEntity.COLUMN_ID,
        entityColumn = MeetingAttachmentEntity.COLUMN_MEETING_ID,
        entity = MeetingAttachmentEntity::class
    )
    val attachments: List<MeetingAttachmentEntity>
)
