/*
 * Stores one Room row per absence message thread, keyed by the thread id and holding that thread's
 * participant count. The table name comes from TABLE_NAME through the @Entity annotation. A second
 * row with the same thread id would collide on the primary key.
 */
package parent.vigilo.no.parentapplication.data.entity.absences

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = AbsenceMessageThreadExtraDataEntity.TABLE_NAME)
class AbsenceMessageThreadExtraDataEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ABSENCE_MESSAGE_THREAD_ID)
    val absenceMessageThreadId: String,

    @ColumnInfo(name = COLUMN_PARTICIPANTS_COUNT)
    val numberOfParticipants: Int,
) {
    companion object {
        const val TABLE_NAME = "absence_message_thread_extra_data"

        const val COLUMN_ABSENCE_MESSAGE_THREAD_ID = "absence_message_thread_id"
        const val COLUMN_PARTICIPANTS_COUNT = "participants_count"
    }
}
