package parent.vigilo.no.parentapplication.data.entity.child

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills groups with every GroupEntity whose org unit id equals this org unit's id. The list
 * is empty when none match.
 */
data class OrgUnitWithGroups(
        @Embedded val orgUnit: OrgUnitEntity,
        @Relation(parentColumn = OrgUnitEntity.COLUMN_ID,
                entityColumn = GroupEntity.COLUMN_ORG_UNIT_ID)
        val groups: List<GroupEntity>
)
