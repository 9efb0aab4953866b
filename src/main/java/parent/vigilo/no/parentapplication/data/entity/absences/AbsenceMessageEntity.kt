/*
 * Defines the Room row for one message in an absence message thread. It holds text, creation time,
 * a seen flag, a type string and a title, plus optional sender details, an optional from/to time
 * range and an optional page id. Each row is keyed by the string from computeKey.
 */
package parent.vigilo.no.parentapplication.data.entity.absences

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

/**
 * Sender fields, the from/to range, pageId and the profile picture url are nullable, so a message
 * can be stored without any of them. Text, createdAt, isSeen, type and parentKey must always be
 * given.
 */
@Entity
data class AbsenceMessageEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_KEY)
    val key: String,

    @ColumnInfo(name = COLUMN_ID)
    val id: String,

    @ColumnInfo(name = COLUMN_THREAD_ID)
    val threadId: String,

    @ColumnInfo(name = COLUMN_TEXT)
    val text: String,

    @ColumnInfo(name = COLUMN_TIME_CREATED)
    val createdAt: ZonedDateTime,

    @ColumnInfo(name = COLUMN_SENDER_ID)
    val senderId: String?,

    @ColumnInfo(name = COLUMN_SENDER_FIRST_NAME)
    val senderFirstName: String?,

    @ColumnInfo(name = COLUMN_SENDER_LAST_NAME)
    val senderLastName: String?,

    @ColumnInfo(name = COLUMN_SENDER_ALIAS)
    val senderAlias: String?,

    @ColumnInfo(name = COLUMN_SENDER_AVATAR_COLOR)
    val senderAvatarColor: Int?,

    @ColumnInfo(name = COLUMN_FROM_TIME)
    val fromTime: ZonedDateTime?,

    @ColumnInfo(name = COLUMN_TO_TIME)
    val toTime: ZonedDateTime?,

    @ColumnInfo(name = COLUMN_IS_SEEN)
    val isSeen: Boolean,

    @ColumnInfo(name = COLUMN_PARENT_KEY)
    val parentKey: String,

    @ColumnInfo(name = COLUMN_PAGE_ID)
    val pageId: Int?,

    @ColumnInfo(name = COLUMN_TYPE)
    val type: String,

    @ColumnInfo(name = COLUMN_TITLE, defaultValue = "")
    val title: String,

    @ColumnInfo(name = COLUMN_SENDER_PROFILE_PICTURE, defaultValue = "NULL")
    val senderProfilePictureUrl: String?,
) {
    companion object {
        const val TABLE_NAME = "absence_message_thread_details_messages"

        // Columns
        const val COLUMN_KEY = "absence_message_key"
        const val COLUMN_ID = "absence_message_id"
        const val COLUMN_THREAD_ID = "absence_message_thread_id"
        const val COLUMN_TEXT = "absence_message_text"
        const val COLUMN_IS_SEEN = "absence_message_is_seen"
        const val COLUMN_FROM_TIME = "absence_message_from_time"
        const val COLUMN_TO_TIME = "absence_message_to_time"
        const val COLUMN_TIME_CREATED = "absence_message_created_at"
        const val COLUMN_SENDER_ID = "absence_message_sender_id"
        const val COLUMN_SENDER_FIRST_NAME = "absence_message_sender_first_name"
        const val COLUMN_SENDER_LAST_NAME = "absence_message_sender_last_name"
        const val COLUMN_SENDER_ALIAS = "absence_message_sender_alias"
        const val COLUMN_SENDER_AVATAR_COLOR = "absence_message_sender_avatar_color"
        /**
         * The constructor's column for this name declares a NULL default value in the table
         * schema, so the column holds null wherever no url is written.
         */
        const val COLUMN_SENDER_PROFILE_PICTURE = "absence_message_sender_profile_picture"
        const val COLUMN_PAGE_ID = "absence_message_page_id"
        const val COLUMN_TYPE = "absence_message_type"
        const val COLUMN_PARENT_KEY = "absence_message_parent_key"
        const val COLUMN_TITLE = "absence_message_title"

        /**
         * Concatenates childId, threadId and id with no separator, so "c1", "t2" and "m3" give
         * "c1t2m3". The attachment key appends one more id after the same three parts, so an
         * attachment built from the same child, thread and message ids has a key starting with
         * "c1t2m3".
         */
        fun computeKey(childId: String, threadId: String, id: String): String {
            return childId + threadId + id
        }
    }
}
