/*
 * Room DAO that stores last-update records for feeds, message threads and absence message threads.
 * Each record is looked up by child plus feed type or thread id. Lookups return null when no row
 * matches. Each insert uses Room's default abort strategy, so saving a record whose primary key
 * already exists throws instead of replacing it.
 */
package parent.vigilo.no.parentapplication.data.datasource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageThreadLastUpdateTimeEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.FeedUpdateTimeRecordEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadLastUpdateTimeEntity

@Dao
abstract class FeedUpdateTimeDao {

    /**
     * If several rows match the child and feed type, Room returns the first one.
     */
    @Query("SELECT * FROM t_feed_update_time WHERE child_id = :childId AND feed_type = :feedType")
    abstract suspend fun getLastFeedUpdateRecord(childId: String, feedType: Int) : FeedUpdateTimeRecordEntity?

    @Insert
    abstract suspend fun saveFeedUpdateTimeData(data: FeedUpdateTimeRecordEntity)

    @Query("SELECT * FROM t_message_thread_update_time WHERE child_id = :childId AND message_thread_id = :messageThreadId")
    abstract suspend fun getLastMessageThreadUpdateRecord(childId: String, messageThreadId: String) : MessageThreadLastUpdateTimeEntity?

    @Insert
    abstract suspend fun saveMessageThreadUpdateTimeData(data: MessageThreadLastUpdateTimeEntity)

    /**
     * Kept in its own table, apart from the plain message thread records above.
     */
    @Query("SELECT * FROM t_absence_message_thread_update_time WHERE child_id = :childId AND message_thread_id = :messageThreadId")
    abstract suspend fun getLastAbsenceMessageThreadUpdateRecord(childId: String, messageThreadId: String) : AbsenceMessageThreadLastUpdateTimeEntity?

    @Insert
    abstract suspend fun saveAbsenceMessageThreadUpdateTimeData(data: AbsenceMessageThreadLastUpdateTimeEntity)

}
