/*
 * Defines the Room table for news feed attachments: each row holds a file's name, MIME type and
 * URL, and ties it by id to a child and to the post and owner it belongs to.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds.news

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id column is the primary key, so each attachment id appears at most once across all children
 * and posts.
 */
@Entity(tableName = NewsFeedAttachmentEntity.TABLE_NAME)
data class NewsFeedAttachmentEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = NewsFeedAttachmentEntity.COLUMN_CHILD_ID)
    val childId: String,
    @ColumnInfo(name = NewsFeedAttachmentEntity.COLUMN_NAME)
    val name: String,
    @ColumnInfo(name = NewsFeedAttachmentEntity.COLUMN_MIME_TYPE)
    val mimeType: String,
    @ColumnInfo(name = NewsFeedAttachmentEntity.COLUMN_CONTAINER_ENTITY_ID)
    val postId: String,
    @ColumnInfo(name = NewsFeedAttachmentEntity.COLUMN_OWNER_COMPOSITE_KEY)
    val ownerCompositeKey: String,
    @ColumnInfo(name = NewsFeedAttachmentEntity.COLUMN_URL)
    val url: String,
) {
    companion object {
        const val TABLE_NAME = "attachments"
        const val COLUMN_ID = "attachment_id"
        const val COLUMN_CHILD_ID = "attachment_child_id"

        const val COLUMN_NAME = "attachment_name"
        const val COLUMN_MIME_TYPE = "attachment_mime_type"
        /**
         * Although the property is postId, the column is stored under this container-entity name.
         */
        const val COLUMN_CONTAINER_ENTITY_ID = "attachment_container_entity_id"
        const val COLUMN_OWNER_COMPOSITE_KEY = "attachment_owner_composite_key"
        const val COLUMN_URL = "attachment_url"
    }
}
