/*
 * Records which occurrence a child has chosen for a meeting, together with an integer of flags.
 */
package parent.vigilo.no.parentapplication.data.entity.meetings

import androidx.room.Entity
import androidx.room.Index

/**
 * The primary key is the meeting and child together, not the occurrence, so each child has at most
 * one selection row per meeting, and a different occurrence for the same pair lands on the same
 * key.
 */
@Entity(
    tableName = MeetingOccurrenceSelectionEntity.TABLE_NAME,
    primaryKeys = [
        MeetingOccurrenceSelectionEntity.COLUMN_MEETING_ID,
        MeetingOccurrenceSelectionEntity.COLUMN_CHILD_ID
    ],
    indices = [
        Index(MeetingOccurrenceSelectionEntity.COLUMN_MEETING_ID),
        Index(MeetingOccurrenceSelectionEntity.COLUMN_CHILD_ID)
    ]
)
data class MeetingOccurrenceSelectionEntity(
    val meetingId: String,
    val occurrenceId: String,
    val flags: Int,
    val childId: String
) {
    companion object {

        const val TABLE_NAME = "meeting_occurrence_selection"

        const val COLUMN_MEETING_ID = "meeting_id"

        const val COLUMN_OCCURRENCE_ID = "occurrence_id"

        const val COLUMN_FLAGS = "flags"

        const val COLUMN_CHILD_ID = "child_id"

        const val FLAG_IS_SELECTED = 0
    }
}
