/*
 * Room entity for registration attachments. The table's composite key is registration id plus
 * attachment id, so the same attachment id can appear under different registrations without
 * clashing.
 */
package parent.vigilo.no.parentapplication.data.entity.registrations

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * An attachment of a registration, keyed by registration and attachment id; it is removed with its
 * registration.
 */
@Entity(
    tableName = RegistrationAttachmentEntity.TABLE_NAME,
    primaryKeys = [RegistrationAttachmentEntity.COLUMN_REGISTRATION_ID, RegistrationAttachmentEntity.COLUMN_ID],
    foreignKeys = [ForeignKey(
        entity = RegistrationEntity::class,
        parentColumns = [RegistrationEntity.COLUMN_ID],
        childColumns = [RegistrationAttachmentEntity.COLUMN_REGISTRATION_ID],
        onDelete = ForeignKey.CASCADE,
        deferred = true
    )]
)
/**
 * deferred = true makes SQLite check the foreign key at commit, so an attachment can be inserted
 * before its registration row within one transaction.
 */
data class RegistrationAttachmentEntity(
    @ColumnInfo(name = COLUMN_ID) val id: String,
    @ColumnInfo(name = COLUMN_REGISTRATION_ID) val registrationId: String,
    @ColumnInfo(name = COLUMN_MIME_TYPE) val mimeType: String,
    @ColumnInfo(name = COLUMN_URL) val url: String,
    @ColumnInfo(name = COLUMN_NAME) val name: String,
) {
    /**
     * Annotation arguments must be compile-time constants, which is why the table and column names
     * live here.
     */
    companion object {
        const val TABLE_NAME = "registration_attachments"
        const val COLUMN_ID = "id"
        const val COLUMN_REGISTRATION_ID = "registration_id"
        const val COLUMN_MIME_TYPE = "mime_type"
        const val COLUMN_URL = "url"
        const val COLUMN_NAME = "name"
    }
}
