/*
 * Defines the Room row for one attachment of a message, stored in the message_attachments table
 * under a string primary key. Column names sit in the companion object so the annotations share
 * one spelling, and computeKey builds that key from the child, thread, message and attachment ids.
 */
package parent.vigilo.no.parentapplication.data.entity.messages

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = MessageAttachmentEntity.TABLE_NAME,
)
data class MessageAttachmentEntity(
    @PrimaryKey @ColumnInfo(name = COLUMN_KEY) val key: String,
    @ColumnInfo(name = COLUMN_ID) val id: String,
    @ColumnInfo(name = COLUMN_MESSAGE_ID) val messageId: String,
    @ColumnInfo(name = COLUMN_THREAD_ID) val threadId: String,
    @ColumnInfo(name = COLUMN_MIME_TYPE) val mimeType: String,
    @ColumnInfo(name = COLUMN_NAME) val name: String,
    @ColumnInfo(name = COLUMN_PARENT_KEY) val parentKey: String,
    @ColumnInfo(name = COLUMN_URL) val url: String,
) {
    companion object {
        const val TABLE_NAME = "message_attachments"
        const val COLUMN_KEY = "message_attachment_key"
        const val COLUMN_ID = "message_attachment_id"
        const val COLUMN_MESSAGE_ID = "message_attachment_message_id"
        const val COLUMN_THREAD_ID = "message_attachment_thread_id"
        const val COLUMN_MIME_TYPE = "message_attachment_mime_type"
        const val COLUMN_NAME = "message_attachment_name"
        const val COLUMN_PARENT_KEY = "message_attachment_parent_key"
        const val COLUMN_URL = "message_attachment_url"
        /**
         * Joins the four ids in this order with no separator, so childId "c1", threadId "t2",
         * messageId "m3" and id "a4" give the key "c1t2m3a4".
         */
        fun computeKey(childId: String, threadId: String, messageId: String, id: String) = childId + threadId + messageId + id
    }
}
