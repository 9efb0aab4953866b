/*
 * Room row recording when each thread was last updated and a load type number. The primary key is
 * the thread id alone, so each thread keeps only one row whatever its childId.
 */
package parent.vigilo.no.parentapplication.data.entity.messages

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

@Entity
data class MessageThreadLastUpdateTimeEntity(
        val childId: String,
        @PrimaryKey
        val threadId: String,
        val time: ZonedDateTime?,
        val loadType: Int = 0
) {
    companion object {
        const val TABLE_NAME = "message_thread_last_update_date"

        const val COLUMN_THREAD_ID = "message_thread_last_update_thread_id"
        const val COLUMN_CHILD_ID = "message_thread_last_update_child_id"
        const val COLUMN_TIME = "message_thread_last_update_time"
        const val COLUMN_LOAD_TYPE = "message_thread_last_update_load_type"
    }
}
