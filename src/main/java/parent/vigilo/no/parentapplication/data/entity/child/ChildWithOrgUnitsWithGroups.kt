/*
 * Room result type that loads a child row as embedded columns, then fills in its org units through
 * the child to org unit join table. Each related OrgUnitEntity row is read as an
 * OrgUnitWithGroupsAndFeatures. It also fills in the child's picture row by id, which stays null
 * when the child has no picture.
 */
package parent.vigilo.no.parentapplication.data.entity.child

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class ChildWithOrgUnitsWithGroups(
        @Embedded
        val child: ChildEntity,

        @Relation(
                entity = OrgUnitEntity::class,
                parentColumn = ChildEntity.COLUMN_ID,
                entityColumn = OrgUnitEntity.COLUMN_ID,
                associateBy = Junction(
                        value = ChildOrgUnitCrossRefEntity::class,
                        parentColumn = ChildOrgUnitCrossRefEntity.COLUMN_CHILD_ID,
                        entityColumn = ChildOrgUnitCrossRefEntity.COLUMN_ORG_UNIT_ID
                )
        )
        val orgUnits: List<OrgUnitWithGroupsAndFeatures>,

        @Relation(
                parentColumn = ChildEntity.COLUMN_ID,
                entityColumn = ChildProfilePictureEntity.COLUMN_CHILD_ID
        )
        val profilePictureEntity  : ChildProfilePictureEntity?
)
