/*
 * Room entity storing meeting attachments in meeting_attachments, one row per attachment id, with
 * the owning meeting id, MIME type, URL and name. meetingId refers to a meeting only by value,
 * since no foreign key is declared.
 */
package parent.vigilo.no.parentapplication.data.entity.meetings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MeetingAttachmentEntity.TABLE_NAME)
data class MeetingAttachmentEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_MEETING_ID)
    val meetingId: String,
    @ColumnInfo(name = COLUMN_MIME_TYPE)
    val mimeType: String,
    @ColumnInfo(name = COLUMN_URL)
    val url: String,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String,
) {
    companion object {
        const val TABLE_NAME = "meeting_attachments"

        /**
         * These column names are unprefixed, so joined queries must qualify them by table.
         */
        const val COLUMN_ID = "id"
        const val COLUMN_MEETING_ID = "meeting_id"
        const val COLUMN_MIME_TYPE = "mime_type"
        const val COLUMN_URL = "url"
        const val COLUMN_NAME = "name"
    }
}
