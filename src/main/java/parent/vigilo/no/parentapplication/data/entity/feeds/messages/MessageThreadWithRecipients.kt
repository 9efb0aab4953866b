/*
 * Combines a message thread with its recipients and org unit into a single Room query result.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds.messages

import androidx.room.Embedded
import androidx.room.Relation
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity

/**
 * Room matches recipients by thread key and orgUnit by org unit id against the embedded thread's
 * columns.
 */
data class MessageThreadWithRecipients(
        @Embedded val messageThreadEntity: MessageThreadEntity,
        @Relation(parentColumn = MessageThreadEntity.COLUMN_KEY,
                  entityColumn = MessageThreadRecipientEntity.COLUMN_THREAD_KEY)
        val recipients: List<MessageThreadRecipientEntity>?,
        @Relation(parentColumn = MessageThreadEntity.COLUMN_ORG_UNIT_ID,
                  entityColumn = OrgUnitEntity.COLUMN_ID)
        val orgUnit: OrgUnitEntity?)
