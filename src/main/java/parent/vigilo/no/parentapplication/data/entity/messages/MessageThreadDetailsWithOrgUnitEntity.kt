/*
 * Room query result that pairs a thread details row with the org unit whose id matches the
 * thread's org unit id, or null if there is no such row.
 */
package parent.vigilo.no.parentapplication.data.entity.messages

import androidx.room.Embedded
import androidx.room.Relation
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity

data class MessageThreadDetailsWithOrgUnitEntity(
        @Embedded
        val entity: MessageThreadDetailsEntity,

        @Relation(parentColumn = MessageThreadDetailsEntity.COLUMN_ORG_UNIT_ID,
                entityColumn = OrgUnitEntity.COLUMN_ID)
        val orgUnitEntity: OrgUnitEntity?)
