/*
 * Stores the many-to-many link between children and meetings as one row per pair, keyed on both
 * columns together so a pair is never stored twice, with an index on each column for lookups from
 * either side.
 */
package parent.vigilo.no.parentapplication.data.entity.meetings

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = [
        MeetingChildCrossRef.COLUMN_CHILD_ID,
        MeetingChildCrossRef.COLUMN_MEETING_ID
    ],
    indices=[
        Index(MeetingChildCrossRef.COLUMN_CHILD_ID),
        Index(MeetingChildCrossRef.COLUMN_MEETING_ID)
    ],
    tableName = MeetingChildCrossRef.TABLE_NAME
)
class MeetingChildCrossRef(
    val childId: String,
    val meetingId: String
) {
    companion object {

        const val TABLE_NAME = "meeting_child_cross_refs"

        const val COLUMN_CHILD_ID = "child_id"

        const val COLUMN_MEETING_ID = "meeting_id"
    }
}
