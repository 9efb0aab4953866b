/*
 * Defines the Room row for one attachment of an absence message, holding its mime type, name and
 * url. Each row is keyed by the string built in computeKey. The thread id, message id and parent
 * key are stored as plain columns.
 */
package parent.vigilo.no.parentapplication.data.entity.absences

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AbsenceMessageAttachmentEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_KEY)
    val key: String,

    @ColumnInfo(name = COLUMN_ID)
    val id: String,

    @ColumnInfo(name = COLUMN_MESSAGE_ID)
    val messageId: String,

    @ColumnInfo(name = COLUMN_THREAD_ID) val
    threadId: String,

    @ColumnInfo(name = COLUMN_MIME_TYPE)
    val mimeType: String,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String,

    @ColumnInfo(name = COLUMN_PARENT_KEY)
    val parentKey: String,

    @ColumnInfo(name = COLUMN_URL)
    val url: String,
) {
    companion object {
        const val TABLE_NAME = "absence_message_attachments"

        // Columns
        const val COLUMN_KEY = "absence_message_attachment_key"
        const val COLUMN_ID = "absence_message_attachment_id"
        const val COLUMN_MESSAGE_ID = "absence_message_attachment_absence_id"
        const val COLUMN_THREAD_ID = "absence_message_attachment_thread_id"
        const val COLUMN_MIME_TYPE = "absence_message_attachment_mime_type"
        const val COLUMN_NAME = "absence_message_attachment_name"
        const val COLUMN_PARENT_KEY = "absence_message_attachment_parent_key"
        const val COLUMN_URL = "absence_message_attachment_url"

        /**
         * Joins the four ids with no separator, so childId "c1", threadId "t2", messageId "m3" and
         * id "a4" give "c1t2m3a4". The result fills the key primary key, so each attachment must
         * end up with a distinct string.
         */
        fun computeKey(childId: String, threadId: String, messageId: String, id: String): String {
            return childId + threadId + messageId + id
        }
    }
}
