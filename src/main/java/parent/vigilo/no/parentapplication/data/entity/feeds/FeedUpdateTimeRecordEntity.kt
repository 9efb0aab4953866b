/*
 * Records, for each child and feed type, the last time that feed was updated, in a Room table
 * keyed on both values.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.time.ZonedDateTime

/**
 * The composite key allows one row per child and feed type, so a child with all three feeds has at
 * most three rows; time may be null.
 */
@Entity(tableName = FeedUpdateTimeRecordEntity.TABLE_NAME, primaryKeys = [FeedUpdateTimeRecordEntity.COLUMN_CHILD_ID, FeedUpdateTimeRecordEntity.COLUMN_TYPE])
data class FeedUpdateTimeRecordEntity(
        @ColumnInfo(name = FeedUpdateTimeRecordEntity.COLUMN_CHILD_ID)
        val childId: String,

        @ColumnInfo(name = FeedUpdateTimeRecordEntity.COLUMN_TIME)
        val time: ZonedDateTime?,

        @ColumnInfo(name = FeedUpdateTimeRecordEntity.COLUMN_TYPE)
        val feedType: Int
) {
    companion object {
        const val TABLE_NAME = "feed_update_time_data"
        const val COLUMN_CHILD_ID = "feed_update_child_id"
        const val COLUMN_TIME = "feed_update_time"
        const val COLUMN_TYPE = "feed_update_type"

        /**
         * These values are stored as an integer in COLUMN_TYPE; for example, a child's messages
         * row has the key (childId, 2).
         */
        const val FEED_TYPE_NEWS = 0
        const val FEED_TYPE_ABSENCES = 1
        const val FEED_TYPE_MESSAGES = 2
    }
}
