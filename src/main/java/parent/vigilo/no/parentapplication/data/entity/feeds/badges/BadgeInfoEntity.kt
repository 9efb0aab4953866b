/*
 * Caches a badge count for each child and feed type, together with the moment it was loaded, as
 * one Room row.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds.badges

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.time.ZonedDateTime

/**
 * The key is feed type plus child id, so a second count saved for the same pair collides with the
 * existing row.
 */
@Entity(
        tableName = BadgeInfoEntity.TABLE_NAME,
        primaryKeys = [BadgeInfoEntity.COLUMN_FEED_TYPE, BadgeInfoEntity.COLUMN_CHILD_ID])
data class BadgeInfoEntity(
        @ColumnInfo(name = BadgeInfoEntity.COLUMN_COUNT) val count: Int,
        @ColumnInfo(name = BadgeInfoEntity.COLUMN_CHILD_ID) val childId: String,
        @ColumnInfo(name = BadgeInfoEntity.COLUMN_FEED_TYPE) val feedType: String,
        @ColumnInfo(name = BadgeInfoEntity.COLUMN_LOAD_DATE) val loadDate: ZonedDateTime
) {
    companion object {
        const val TABLE_NAME = "badges_info"
        /**
         * Feed types are strings here; for example, a child's message badge row has feedType
         * "message", unlike the integer types in FeedUpdateTimeRecordEntity.
         */
        const val TYPE_NEWS = "news"
        const val TYPE_CONSENT = "consent"
        const val TYPE_MESSAGE = "message"
        const val TYPE_ABSENCE = "absence"

        const val COLUMN_FEED_TYPE = "badges_info_feed_type"
        const val COLUMN_COUNT = "badges_info_count"
        const val COLUMN_CHILD_ID = "badges_info_child_id"
        const val COLUMN_LOAD_DATE = "badges_info_load_date"
    }
}
