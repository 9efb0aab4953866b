package parent.vigilo.no.parentapplication.data.entity.child

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room fills groups with every GroupEntity that a cross-ref row links to this org unit's id. The
 * list is empty when none match.
 */
data class OrgUnitWithGroups(
        @Embedded val orgUnit: OrgUnitEntity,
        @Relation(parentColumn = OrgUnitEntity.COLUMN_ID,
                entityColumn = GroupEntity.COLUMN_ID,
                associateBy = Junction(
                        value = ChildOrgUnitGroupCrossRefEntity::class,
                        parentColumn = ChildOrgUnitGroupCrossRefEntity.COLUMN_ORG_UNIT_ID,
                        entityColumn = ChildOrgUnitGroupCrossRefEntity.COLUMN_GROUP_ID))
        val groups: List<GroupEntity>
)
