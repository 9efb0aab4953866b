/*
 * Stores each time slot of a meeting, with its start, its end and whether it is available, tied to
 * its meeting only through the meetingId value because no foreign key is declared.
 */
package parent.vigilo.no.parentapplication.data.entity.meetings

import androidx.room.Entity
import androidx.room.Index
import java.time.ZonedDateTime

@Entity(
    tableName = MeetingOccurrenceEntity.TABLE_NAME,
    primaryKeys = [ MeetingOccurrenceEntity.COLUMN_ID ],
    indices = [
        Index(MeetingOccurrenceEntity.COLUMN_ID),
        Index(MeetingOccurrenceEntity.COLUMN_MEETING_ID),
        Index(MeetingOccurrenceEntity.COLUMN_IS_AVAILABLE)
    ]
)
data class MeetingOccurrenceEntity(
    val id: String,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val isAvailable: Boolean,
    val meetingId: String
) {

    companion object {

        const val TABLE_NAME = "meeting_occurrence"

        const val COLUMN_ID = "occurrence_id"

        const val COLUMN_START_TIME = "start_time"

        const val COLUMN_END_TIME = "end_time"

        const val COLUMN_IS_AVAILABLE = "is_available"

        const val COLUMN_MEETING_ID = "meeting_id"
    }
}
