package parent.vigilo.no.parentapplication.data.entity.messages

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Attachments are looked up by this message's id, so messages that share an id get the same
 * attachment list.
 */
data class MessageWithAttachmentsEntity(
        @Embedded
        val message: MessageEntity,

        @Relation(
                parentColumn = MessageEntity.COLUMN_ID,
                entityColumn = MessageAttachmentEntity.COLUMN_MESSAGE_ID,
                entity = MessageAttachmentEntity::class)
        val attachments: List<MessageAttachmentEntity>
)
