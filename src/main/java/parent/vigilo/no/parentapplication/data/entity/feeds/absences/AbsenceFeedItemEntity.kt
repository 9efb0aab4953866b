/*
 * Holds one cached absence feed entry as a Room row. Each row holds the absence period with an
 * optional reason, the sender's details, optional student details, and a flattened copy of the
 * latest message in the related thread, stored beside the entry rather than in a separate table.
 * The companion object supplies string names for the table and for each column, plus the known
 * values for the type and messageThreadType fields. Nullable fields mark data an entry may lack,
 * such as a reason, a student or a reply.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds.absences

import androidx.room.Entity
import java.time.ZonedDateTime

/**
 * Room builds the table from this class. SQLite has no ZonedDateTime type, so every field of that
 * type needs a TypeConverter registered on the database.
 */
@Entity
data class AbsenceFeedItemEntity(
    val id: String,
    val childId: String,
    val orgUnitId: String,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val reasonId: String?,
    val reasonName: String?,
    val text: String,
    val senderId: String,
    val senderFirstName: String,
    val senderLastName: String,
    val senderAlias: String?,
    val senderAvatarColor: Int,
    val updatedDate: ZonedDateTime?,
    val isEditable: Boolean,
    val isAuthor: Boolean,
    val type: String,
    val isInformational: Boolean,
    val isSeen: Boolean,
    val lastReplyDate: ZonedDateTime?,
    val hasAttachments: Boolean,
    val createdAt: ZonedDateTime,
    val relatedMessageThreadId: String?,
    val studentId: String?,
    val studentFirstName: String?,
    val studentLastName: String?,
    val studentGroup: String?,
    val pageKey: Int,
    val loadedAt: ZonedDateTime,
    val lastMessageId: String?,
    val lastMessageText: String?,
    val lastMessageCreationDate: ZonedDateTime?,
    val lastMessageSenderId: String?,
    val lastMessageSenderAlias: String?,
    val lastMessageSenderFirstName: String?,
    val lastMessageSenderLastName: String?,
    val lastMessageSenderAvatarColor: Int?,
    val senderProfilePictureUrl: String?,
    val lastSenderProfilePictureUrl: String?,
    val isDeletable: Boolean,
    val messageThreadType: String?,
    val deletedAt: ZonedDateTime?
) {
    /**
     * Because these are const vals, they are compile-time constants and can be used inside
     * annotation arguments such as Room query strings.
     */
    companion object {
        const val TABLE_NAME = "absence_feed_items"

        /**
         * Most names share the absence_feed_item_ prefix, so they do not clash with same-named
         * columns of other tables in a joined result.
         */
        const val COLUMN_ID = "absence_feed_item_id"
        const val COLUMN_CHILD_ID = "absence_feed_item_child_id"
        const val COLUMN_ORG_UNIT_ID = "absence_feed_item_org_unit_id"
        const val COLUMN_START_DATE = "absence_feed_item_start_date"
        const val COLUMN_END_DATE = "absence_feed_item_end_date"

        const val COLUMN_REASON_ID = "absence_feed_item_reason_id"
        const val COLUMN_REASON_NAME = "absence_feed_item_reason_name"

        const val COLUMN_TEXT = "absence_feed_item_text"
        const val COLUMN_SENDER_ID = "absence_feed_item_sender_id"
        const val COLUMN_SENDER_FIRST_NAME = "absence_feed_item_sender_first_name"
        const val COLUMN_SENDER_LAST_NAME = "absence_feed_item_sender_last_name"
        const val COLUMN_SENDER_ALIAS = "absence_feed_item_sender_alias"
        const val COLUMN_UPDATED_DATE = "absence_feed_item_updated_date"
        const val COLUMN_IS_EDITABLE = "absence_feed_item_is_editable"
        const val COLUMN_IS_AUTHOR = "absence_feed_item_is_author"
        const val COLUMN_TYPE = "absence_feed_item_type"

        /**
         * Known values for the type field. The field itself is a plain String, so nothing in this
         * class rejects other values.
         */
        const val TYPE_CHILDCARE_ABSENCE = "childcare"
        const val TYPE_SCHOOL_ABSENCE = "school"
        const val TYPE_AFTERSCHOOL_ABSENCE = "afterSchool"

        const val COLUMN_IS_INFORMATIONAL = "absence_feed_item_is_informational"
        const val COLUMN_IS_SEEN = "absence_feed_item_is_seen"
        const val COLUMN_LAST_REPLY_DATE = "absence_feed_item_last_reply_date"
        const val COLUMN_HAS_ATTACHMENTS = "absence_feed_item_has_attachments"
        /**
         * Maps to createdAt, although the name ends in creation_time. Queries should use this
         * constant rather than build the name from the field.
         */
        const val COLUMN_CREATED_AT = "absence_feed_item_creation_time"
        const val COLUMN_MESSAGE_THREAD_ID = "absence_feed_item_message_thread_id"
        const val COLUMN_STUDENT_ID = "absence_feed_item_student_id"
        const val COLUMN_STUDENT_FIRST_NAME = "absence_feed_item_student_first_name"
        const val COLUMN_STUDENT_LAST_NAME = "absence_feed_item_student_last_name"
        const val COLUMN_STUDENT_GROUP = "absence_feed_item_student_group"
        const val COLUMN_PAGE_KEY = "absence_feed_item_page_key"
        const val COLUMN_LOADED_AT = "absence_feed_item_loaded_at"
        const val COLUMN_SENDER_AVATAR_COLOR = "absence_feed_item_sender_avatar_color"
        const val COLUMN_LAST_MESSAGE_ID = "absence_feed_item_last_message_id"
        const val COLUMN_LAST_MESSAGE_TEXT = "absence_feed_item_last_message_text"
        const val COLUMN_LAST_MESSAGE_CREATION_DATE = "absence_feed_item_last_message_creation_date"
        const val COLUMN_LAST_MESSAGE_SENDER_ID = "absence_feed_item_last_message_sender_id"
        const val COLUMN_LAST_MESSAGE_SENDER_ALIAS = "absence_feed_item_last_message_sender_alias"
        const val COLUMN_LAST_MESSAGE_SENDER_FIRST_NAME =
            "absence_feed_item_last_message_sender_first_name"
        const val COLUMN_LAST_MESSAGE_SENDER_LAST_NAME =
            "absence_feed_item_last_message_sender_last_name"
        const val COLUMN_LAST_MESSAGE_SENDER_AVATAR_COLOR =
            "absence_feed_item_last_message_sender_avatar_color"
        const val COLUMN_SENDER_PROFILE_PICTURE = "absence_feed_item_sender_profile_picture"
        const val COLUMN_LAST_SENDER_PROFILE_PICTURE = "absence_feed_item_last_sender_profile_picture"
        /**
         * Maps to isDeletable. Its prefix is absence_details rather than the feed prefix, so a
         * search based on the field name will not find it.
         */
        const val COLUMN_IS_DELETE_AVAILABLE = "absence_details_delete_available"
        /**
         * Maps to messageThreadType, whose known values are the MESSAGE_THREAD_TYPE constants
         * below. This name carries no table prefix.
         */
        const val COLUMN_MESSAGE_THREAD_TYPE = "message_thread_type"

        /**
         * Maps to the nullable deletedAt, so an entry can be stored with no deletion time.
         */
        const val COLUMN_DELETED_AT = "absence_feed_item_deleted_at"

        /**
         * Known values for messageThreadType. That field is nullable, so an entry may carry
         * neither value.
         */
        const val MESSAGE_THREAD_TYPE_ABSENCE_MESSAGE = "absenceMessage"
        const val MESSAGE_THREAD_TYPE_ABSENCE_NOTIFICATION = "absenceNotificationMessage"
    }
}
