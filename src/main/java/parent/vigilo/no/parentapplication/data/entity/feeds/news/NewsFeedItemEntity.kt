/*
 * Defines the Room table row for one news feed item as shown for one child, keyed by a single
 * string built from item id, child id and item type, so one item tied to several children is
 * stored as several rows. The companion holds the table and column names used by the annotations
 * here and by the relations in NewsFeedItemEntityCombined, plus composeKey, which joins the three
 * parts into that key.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds.news

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.time.ZonedDateTime

/**
 * The only primary key column is the composite string, so rows are told apart by it alone; for
 * example, composeKey("12", "7", "news") gives "127news".
 */
@Entity(
    tableName = NewsFeedItemEntity.TABLE_NAME,
    primaryKeys = [NewsFeedItemEntity.COLUMN_ITEM_COMPOSITE_KEY]
)
/**
 * Room has no built-in mapping for ZonedDateTime, so these fields need type converters. Several
 * properties differ from their columns: createdAt is stored in posted_time and authorId in
 * posted_by_id. Queries must therefore use the column constants.
 */
data class NewsFeedItemEntity(
    @ColumnInfo(name = COLUMN_ITEM_COMPOSITE_KEY) val itemCompositeKey: String,
    @ColumnInfo(name = COLUMN_ID) val id: String,
    @ColumnInfo(name = COLUMN_CHILD_ID) val childId: String,
    @ColumnInfo(name = COLUMN_TITLE) val title: String?,
    @ColumnInfo(name = COLUMN_ROUTINE_TYPE_ID) val routineTypeId: String?,
    @ColumnInfo(name = COLUMN_ICON) val icon: String?,
    @ColumnInfo(name = COLUMN_POSTED_TIME) val createdAt: ZonedDateTime,
    @ColumnInfo(name = COLUMN_POSTED_BY_ID) val authorId: String?,
    @ColumnInfo(name = COLUMN_POSTED_BY_FIRST_NAME) val authorFirstName: String?,
    @ColumnInfo(name = COLUMN_POSTED_BY_LAST_NAME) val authorLastName: String?,
    @ColumnInfo(name = COLUMN_POSTED_BY_ALIAS) val authorAlias: String?,
    @ColumnInfo(name = COLUMN_POSTED_BY_AVATAR_COLOR, defaultValue = "null") val authorAvatarColor: Int?,
    @ColumnInfo(name = COLUMN_ROUTINE_TYPE) val routineType: String?,
    @ColumnInfo(name = COLUMN_TYPE) val type: String,
    @ColumnInfo(name = COLUMN_TEXT) val text: String,
    @ColumnInfo(name = COLUMN_START_TIME) val startTime: ZonedDateTime?,
    @ColumnInfo(name = COLUMN_END_TIME) val endTime: ZonedDateTime?,
    @ColumnInfo(name = COLUMN_NUMBER_OF_CHILDREN) val numberOfChildren: Int,
    @ColumnInfo(name = COLUMN_IS_SEEN) val isSeen: Boolean,
    @ColumnInfo(name = COLUMN_EDITED_BY_ID) val editedById: String?,
    @ColumnInfo(name = COLUMN_EDITED_BY_FIRST_NAME) val editedByFirstName: String?,
    @ColumnInfo(name = COLUMN_EDITED_BY_LAST_NAME) val editedByLastName: String?,
    @ColumnInfo(name = COLUMN_EDITED_BY_ALIAS) val editedByAlias: String?,
    @ColumnInfo(name = COLUMN_EDITED_BY_AVATAR_COLOR, defaultValue = "null") val editedByAvatarColor: Int?,
    @ColumnInfo(name = COLUMN_START_DATE) val startDate: ZonedDateTime?,
    @ColumnInfo(name = COLUMN_END_DATE) val endDate: ZonedDateTime?,
    @ColumnInfo(name = COLUMN_AUTHOR_AVATAR_URL) val authorProfilePictureUrl: String?,
    @ColumnInfo(name = COLUMN_EDITED_BY_AVATAR_URL) val editedByAvatarUrl: String?
) {
    // The names are const so they can appear in annotation arguments. Changing any value changes
    // the database schema.
    companion object {
        // Composite primary key: item id, child id and item type joined together.
        fun composeKey(id: String, childId: String, type: String): String = (id + childId + type)

        const val TABLE_NAME = "news_feed_items"
        /**
         * This column is the parentColumn for the attachment, plan part and custom field
         * relations, so its values must equal the owner keys stored in those rows.
         */
        const val COLUMN_ITEM_COMPOSITE_KEY = "news_feed_item_composite_key"
        const val COLUMN_ID = "news_feed_item_id"
        const val COLUMN_CHILD_ID = "news_feed_item_child_id"
        const val COLUMN_TITLE = "news_feed_item_title"
        const val COLUMN_ROUTINE_TYPE_ID = "news_feed_item_routine_type_id"
        const val COLUMN_ICON = "news_feed_item_icon"
        const val COLUMN_POSTED_TIME = "news_feed_item_posted_time"
        const val COLUMN_POSTED_BY_ID = "news_feed_item_posted_by_id"
        const val COLUMN_POSTED_BY_FIRST_NAME = "news_feed_item_posted_by_first_name"
        const val COLUMN_POSTED_BY_LAST_NAME = "news_feed_item_posted_by_last_name"
        const val COLUMN_POSTED_BY_ALIAS = "news_feed_item_posted_by_alias"
        /**
         * The "null" defaultValue on both avatar color columns declares DEFAULT NULL, so an insert
         * that omits the column stores null.
         */
        const val COLUMN_POSTED_BY_AVATAR_COLOR = "news_feed_item_posted_by_avatar_color"
        const val COLUMN_ROUTINE_TYPE = "news_feed_item_routine_type"
        const val COLUMN_TYPE = "news_feed_item_type"
        const val COLUMN_TEXT = "news_feed_item_text"
        const val COLUMN_START_TIME = "news_feed_item_start_time"
        const val COLUMN_END_TIME = "news_feed_item_end_time"
        const val COLUMN_NUMBER_OF_CHILDREN = "news_feed_item_number_of_children"
        const val COLUMN_IS_SEEN = "news_feed_item_is_seen"
        const val COLUMN_EDITED_BY_ID = "news_feed_item_edited_by_id"
        const val COLUMN_EDITED_BY_FIRST_NAME = "news_feed_item_edited_by_first_name"
        const val COLUMN_EDITED_BY_LAST_NAME = "news_feed_item_edited_by_last_name"
        const val COLUMN_EDITED_BY_ALIAS = "news_feed_item_edited_by_alias"
        const val COLUMN_EDITED_BY_AVATAR_COLOR = "news_feed_item_edited_by_avatar_color"
        const val COLUMN_START_DATE = "news_feed_item_start_date"
        const val COLUMN_END_DATE = "news_feed_item_end_date"
        /**
         * These two names lack the news_feed_item_ prefix used by the other columns; renaming them
         * would change the schema.
         */
        const val COLUMN_AUTHOR_AVATAR_URL = "news_feed_author_avatar_url"
        const val COLUMN_EDITED_BY_AVATAR_URL = "news_feed_edited_by_avatar_url"
    }
}
