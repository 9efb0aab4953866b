/*
 * Room entity that stores one message-thread row of a feed, holding the thread's title and text,
 * its first and latest sender details, and read and attachment state. The two deletion states are
 * not separate columns: buildFlags in the companion packs them into the Int passed as flags, and
 * the class reads them back through a Bitmask built from that Int. Every column name is a
 * companion constant, so queries and other entities can refer to the same strings that Room uses
 * for the table.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds.messages

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.utils.Bitmask

/**
 * The primary key is the key column, not the thread id, so two rows may share the same id as long
 * as their keys differ. Inserting a row whose key already exists collides with the stored row
 * rather than adding a second one.
 */
@Entity(
    tableName = MessageThreadEntity.TABLE_NAME,
    primaryKeys = [MessageThreadEntity.COLUMN_KEY]
)
/**
 * As a data class, equals, hashCode and copy cover only the constructor properties, so two
 * instances with equal flags compare equal; mask and the derived getters are not part of equality.
 */
data class MessageThreadEntity(
    @ColumnInfo(name = COLUMN_KEY) val key: String,
    @ColumnInfo(name = COLUMN_ID) val id: String,
    @ColumnInfo(name = COLUMN_CHILD_ID) val childId: String,
    @ColumnInfo(name = COLUMN_ORG_UNIT_ID) val orgUnitId: String?,
    @ColumnInfo(name = COLUMN_HAS_ATTACHMENTS) val hasAttachments: Boolean,
    @ColumnInfo(name = COLUMN_IS_SEEN) val isSeen: Boolean,
    @ColumnInfo(name = COLUMN_LAST_MESSAGE_SENDER_ID) val lastMessageSenderId: String?,
    @ColumnInfo(name = COLUMN_LAST_MESSAGE_SENDER_FIRST_NAME) val lastMessageSenderFirstName: String?,
    @ColumnInfo(name = COLUMN_LAST_MESSAGE_SENDER_ALIAS) val lastMessageSenderAlias: String?,
    @ColumnInfo(name = COLUMN_LAST_MESSAGE_SENDER_LAST_NAME) val lastMessageSenderLastName: String?,
    @ColumnInfo(name = COLUMN_LAST_MESSAGE_SENDER_AVATAR_COLOR) val lastMessageSenderAvatarColor: Int?,
    @ColumnInfo(name = COLUMN_LAST_MESSAGE_SENDER_COMMUNICATOR_TYPE) val lastMessageSenderCommunicatorType: String?,
    @ColumnInfo(name = COLUMN_IS_AUTHOR) val isAuthor: Boolean,
    @ColumnInfo(name = COLUMN_NUMBER_OF_RECIPIENTS) val numberOfRecipients: Int,
    @ColumnInfo(name = COLUMN_IS_LAST_REPLY_AUTHOR) val isLastReplyAuthor: Boolean,
    @ColumnInfo(name = COLUMN_TITLE) val title: String,
    @ColumnInfo(name = COLUMN_TEXT) val text: String,
    @ColumnInfo(name = COLUMN_LAST_UPDATE_DATE) val lastUpdateDate: ZonedDateTime,
    @ColumnInfo(name = COLUMN_MESSAGE_SENDER_ID) val messageSenderId: String?,
    @ColumnInfo(name = COLUMN_MESSAGE_SENDER_FIRST_NAME) val messageSenderFirstName: String?,
    @ColumnInfo(name = COLUMN_MESSAGE_SENDER_ALIAS) val messageSenderAlias: String?,
    @ColumnInfo(name = COLUMN_MESSAGE_SENDER_LAST_NAME) val messageSenderLastName: String?,
    @ColumnInfo(name = COLUMN_MESSAGE_SENDER_AVATAR_COLOR) val messageSenderAvatarColor: Int?,
    @ColumnInfo(name = COLUMN_MESSAGE_SENDER_COMMUNICATOR_TYPE) val messageSenderCommunicatorType: String?,
    @ColumnInfo(name = COLUMN_IS_SFO) val isSfo: Boolean,
    @ColumnInfo(name = COLUMN_PAGE_ID) val pageKey: Int?,
    @ColumnInfo(name = COLUMN_SENDER_PROFILE_PICTURE) val senderProfilePictureUrl: String?,
    @ColumnInfo(name = COLUMN_LAST_MESSAGE_SENDER_PROFILE_PICTURE) val lastMessageSenderProfilePictureUrl: String?,
    @ColumnInfo(name = COLUMN_FAGS) val flags: Int,
    @ColumnInfo(name = COLUMN_LAST_MESSAGE_ID) val lastMessageId: String) {

    // Built once from flags when the instance is created; because flags is a val, mask cannot
    // drift out of step with the stored column.
    val mask = Bitmask(flags)

    // Recomputed on every access from mask rather than stored, so its only persisted source is the
    // flags column.
    val isDeleted: Boolean
        get() = mask.get(FLAG_THREAD_DELETED)

    val isLastMessageDeleted: Boolean
        get() = mask.get(FLAG_LAST_MESSAGE_DELETED)

    companion object {
        // The table name differs from the class name, so raw queries must use this constant.
        const val TABLE_NAME = "message_feed_items"

        // Changing any of these values renames the stored column, which changes the database
        // schema for existing installs.
        const val COLUMN_KEY = "message_thread_key"
        const val COLUMN_ID = "message_thread_id"
        const val COLUMN_CHILD_ID = "message_thread_child_id"
        const val COLUMN_ORG_UNIT_ID = "message_thread_org_unit_id"
        const val COLUMN_HAS_ATTACHMENTS = "message_thread_has_attachments"
        const val COLUMN_IS_SEEN = "message_thread_is_seen"
        const val COLUMN_LAST_MESSAGE_SENDER_ID = "message_thread_last_message_sender_id"
        const val COLUMN_LAST_MESSAGE_SENDER_FIRST_NAME =
            "message_thread_last_message_sender_first_name"
        const val COLUMN_LAST_MESSAGE_SENDER_ALIAS =
            "message_thread_last_message_sender_alias"
        const val COLUMN_LAST_MESSAGE_SENDER_LAST_NAME =
            "message_thread_last_message_sender_last_name"
        const val COLUMN_LAST_MESSAGE_SENDER_AVATAR_COLOR =
            "message_thread_last_message_sender_avatar_color"
        const val COLUMN_LAST_MESSAGE_SENDER_COMMUNICATOR_TYPE =
            "message_thread_last_message_sender_communicator_type"
        const val COLUMN_IS_AUTHOR = "message_thread_is_author"
        const val COLUMN_NUMBER_OF_RECIPIENTS = "message_thread_number_of_recipients"
        const val COLUMN_IS_LAST_REPLY_AUTHOR = "message_thread_is_last_reply_author"
        const val COLUMN_TITLE = "message_thread_title"
        const val COLUMN_TEXT = "message_thread_text"
        const val COLUMN_LAST_UPDATE_DATE = "message_thread_last_update_date"
        const val COLUMN_MESSAGE_SENDER_ID = "message_thread_message_sender_id"
        const val COLUMN_MESSAGE_SENDER_FIRST_NAME =
            "message_thread_message_sender_first_name"
        const val COLUMN_MESSAGE_SENDER_ALIAS = "message_thread_message_sender_alias"
        const val COLUMN_MESSAGE_SENDER_LAST_NAME =
            "message_thread_message_sender_last_name"
        const val COLUMN_MESSAGE_SENDER_AVATAR_COLOR =
            "message_thread_message_sender_avatar_color"
        const val COLUMN_MESSAGE_SENDER_COMMUNICATOR_TYPE =
            "message_thread_message_sender_communicator_type"
        const val COLUMN_IS_SFO = "message_thread_is_sfo"
        // Stored under a page_id column but exposed as the nullable pageKey property.
        const val COLUMN_PAGE_ID = "message_thread_page_id"
        const val COLUMN_SENDER_PROFILE_PICTURE = "message_thread_sender_profile_picture"
        const val COLUMN_LAST_MESSAGE_SENDER_PROFILE_PICTURE =
            "message_thread_last_message_sender_profile_picture"

        // Unlike the columns above, these two names have no message_thread_ prefix, so queries
        // should use the constants rather than assume the naming pattern.
        const val COLUMN_FAGS = "flags"
        const val COLUMN_LAST_MESSAGE_ID = "last_message_id"

        // Builds the Int to pass as flags when constructing the entity, pairing each flag constant
        // with its boolean so the isDeleted and isLastMessageDeleted getters read the same
        // constants back.
        fun buildFlags(
            isLastMessageDeleted: Boolean,
            isThreadDeleted: Boolean
        ): Int = Bitmask(
            FLAG_LAST_MESSAGE_DELETED to isLastMessageDeleted,
            FLAG_THREAD_DELETED to isThreadDeleted
        ).mask

        // Each flag uses its own bit, 1 shl 0 = 1 and 1 shl 1 = 2, so both can sit in one Int,
        // with 3 when both are OR-ed together. A new flag needs an unused bit such as 1 shl 2,
        // otherwise reading one flag would report another.
        const val FLAG_LAST_MESSAGE_DELETED = 1 shl 0
        const val FLAG_THREAD_DELETED = 1 shl 1
    }
}
