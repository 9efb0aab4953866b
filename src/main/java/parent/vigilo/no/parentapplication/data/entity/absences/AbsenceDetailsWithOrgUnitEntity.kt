/*
 * Pairs one stored absence details row with its org unit and child rows. Room fills each of them
 * by matching the absence row's org unit id or child id column with that entity's id column. Both
 * are nullable, so an id with no match gives null.
 */
package parent.vigilo.no.parentapplication.data.entity.absences

import androidx.room.Embedded
import androidx.room.Relation
import parent.vigilo.no.parentapplication.data.entity.child.ChildEntity
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity

class AbsenceDetailsWithOrgUnitEntity(
    @Embedded
    val entity: AbsenceDetailsEntity,
    @Relation(
        parentColumn = AbsenceDetailsEntity.COLUMN_ORG_UNIT_ID,
        entityColumn = OrgUnitEntity.COLUMN_ID,
    )
    val orgUnitEntity: OrgUnitEntity?,
    @Relation(
        parentColumn = AbsenceDetailsEntity.COLUMN_CHILD_ID,
        entityColumn = ChildEntity.COLUMN_ID,
    )
    val childEntity: ChildEntity?,
)
