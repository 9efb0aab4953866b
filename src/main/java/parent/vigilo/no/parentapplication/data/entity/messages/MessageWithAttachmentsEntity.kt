package parent.vigilo.no.parentapplication.data.entity.messages

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Attachments are looked up by this message's thread-key value, so messages that share a thread
 * key get the same attachment list.
 */
data class MessageWithAttachmentsEntity(
        @Embedded
        val message: MessageEntity,

        @Relation(
                parentColumn = MessageEntity.COLUMN_THREAD_KEY,
                entityColumn = MessageAttachmentEntity.COLUMN_CHILD_ID,
                entity = MessageAttachmentEntity::class)
        val attachments: List<MessageAttachmentEntity>
)
