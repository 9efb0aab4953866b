/*
 * Room entity storing, for one child and message thread, when that thread was last updated and a
 * load type; time may be null and loadType defaults to 0.
 */
package parent.vigilo.no.parentapplication.data.entity.absences

import androidx.room.Entity
import java.time.ZonedDateTime

@Entity
data class AbsenceMessageThreadLastUpdateTimeEntity(
    val childId: String,
    val threadId: String,
    val time: ZonedDateTime?,
    val loadType: Int = 0,
) {
    /**
     * Table and column names for queries.
     */
    companion object {
        const val TABLE_NAME = "absence_details_last_update_dates"
        const val COLUMN_THREAD_ID = "absence_details_update_thread_id"
        const val COLUMN_TIME = "absence_details_last_update_time"
        const val COLUMN_CHILD_ID = "absence_details_last_update_child_id"
        const val COLUMN_LOAD_TYPE = "absence_details_last_update_load_type"
    }
}
