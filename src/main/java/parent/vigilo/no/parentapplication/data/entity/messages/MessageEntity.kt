/*
 * Defines the Room row for one message in a thread, keyed by a string built from the child, thread
 * and message ids. Boolean state other than isSeen is packed into the flags integer. buildFlags
 * turns isDeleted into that integer when a row is made, and each instance wraps flags in a Bitmask
 * so isDeleted can read the bit back. Column names and the expected messagePosition strings live
 * in the companion object.
 */
package parent.vigilo.no.parentapplication.data.entity.messages

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.utils.Bitmask

@Entity(
    tableName = MessageEntity.TABLE_NAME,
)
data class MessageEntity(
    @PrimaryKey @ColumnInfo(name = COLUMN_KEY) val key: String,
    @ColumnInfo(name = COLUMN_ID) val id: String,
    @ColumnInfo(name = COLUMN_THREAD_ID) val threadId: String,
    @ColumnInfo(name = COLUMN_TEXT) val text: String,
    @ColumnInfo(name = COLUMN_TIME_CREATED) val createdAt: ZonedDateTime,
    @ColumnInfo(name = COLUMN_SENDER_ID) val senderId: String?,
    @ColumnInfo(name = COLUMN_SENDER_FIRST_NAME) val senderFirstName: String?,
    @ColumnInfo(name = COLUMN_SENDER_LAST_NAME) val senderLastName: String?,
    @ColumnInfo(name = COLUMN_SENDER_ALIAS) val senderAlias: String?,
    @ColumnInfo(name = COLUMN_SENDER_AVATAR_COLOR) val avatarColor: Int?,
    @ColumnInfo(name = COLUMN_SENDER_COMMUNICATOR_TYPE) val communicatorType: String?,
    @ColumnInfo(name = COLUMN_IS_SEEN) val isSeen: Boolean,
    @ColumnInfo(name = COLUMN_PARENT_KEY) val parentKey: String,
    @ColumnInfo(name = COLUMN_PAGE_ID) val pageId: Int,
    @ColumnInfo(name = COLUMN_POSITION) val messagePosition: String,
    @ColumnInfo(name = COLUMN_SENDER_PROFILE_PICTURE) val senderProfilePictureUrl: String?,
    @ColumnInfo(name = COLUMN_FLAGS) val flags: Int,
) {
    companion object {
        const val TABLE_NAME = "message_thread_details_messages"
        const val COLUMN_KEY = "message_key"
        const val COLUMN_ID = "message_id"
        const val COLUMN_THREAD_ID = "message_thread_id"
        const val COLUMN_TEXT = "message_text"
        const val COLUMN_TIME_CREATED = "message_created_at"
        const val COLUMN_SENDER_ID = "message_sender_id"
        const val COLUMN_SENDER_FIRST_NAME = "message_sender_first_name"
        const val COLUMN_SENDER_LAST_NAME = "message_sender_last_name"
        const val COLUMN_SENDER_ALIAS = "message_sender_alias"
        const val COLUMN_SENDER_AVATAR_COLOR = "message_sender_avatar_color"
        const val COLUMN_SENDER_COMMUNICATOR_TYPE = "message_sender_communicator_type"
        const val COLUMN_IS_SEEN = "message_is_seen"
        const val COLUMN_PARENT_KEY = "message_parent_key"
        const val COLUMN_PAGE_ID = "message_page_id"
        const val COLUMN_POSITION = "message_position"
        const val COLUMN_SENDER_PROFILE_PICTURE = "message_sender_profile_picture_url"
        const val COLUMN_FLAGS = "flags"

        /**
         * Equals 1, the lowest bit of flags; no other bit of flags is read in this class.
         */
        const val FLAG_IS_DELETED = 1 shl 0

        /**
         * These are the strings expected in messagePosition, though the column itself accepts any
         * text.
         */
        const val MESSAGE_POSITION_TOP = "top"
        const val MESSAGE_POSITION_MIDDLE = "middle"
        const val MESSAGE_POSITION_BOTTOM = "bottom"
        const val MESSAGE_POSITION_FULL = "full"

        /**
         * Produces the value for the flags column, with FLAG_IS_DELETED set when isDeleted is
         * true.
         */
        fun buildFlags(isDeleted: Boolean) = Bitmask(FLAG_IS_DELETED to isDeleted).mask

        /**
         * Joins the ids with no separator, so childId "c1", threadId "t2" and id "m3" give the key
         * "c1t2m3".
         */
        fun computeKey(childId: String, threadId: String, id: String) = childId + threadId + id
    }

    /**
     * Built once per instance from flags. As a body property, it is left out of equals, hashCode
     * and copy.
     */
    val bitmask = Bitmask(flags)

    @get:Ignore
    val isDeleted: Boolean
        get() = bitmask.get(FLAG_IS_DELETED)
}
