/*
 * Room query result that holds a thread details row, every message whose parent key equals the
 * thread's child-and-thread key with that message's attachments, and the matching org unit.
 */
package parent.vigilo.no.parentapplication.data.entity.messages

import androidx.room.Embedded
import androidx.room.Relation
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity

data class MessageThreadWithMessagesEntity(
        @Embedded
        val messageThreadEntity: MessageThreadDetailsEntity,

        @Relation(parentColumn = MessageThreadDetailsEntity.COLUMN_KEY,
                entityColumn = MessageEntity.COLUMN_PARENT_KEY,
                entity = MessageEntity::class)
        val messages: List<MessageWithAttachmentsEntity>,


        @Relation(parentColumn = MessageThreadDetailsEntity.COLUMN_ORG_UNIT_ID,
                entityColumn = OrgUnitEntity.COLUMN_ID)
        val orgUnit: OrgUnitEntity?
)
