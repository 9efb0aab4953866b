/*
 * Pairs an org unit and its groups with the features row that Room matches on the org unit id.
 */
package parent.vigilo.no.parentapplication.data.entity.child

import androidx.room.Embedded
import androidx.room.Relation

class OrgUnitWithGroupsAndFeatures(
        @Embedded val orgUnitWithGroups: OrgUnitWithGroups,
        @Relation(parentColumn = OrgUnitEntity.COLUMN_ID,
                entityColumn = OrgUnitFeaturesEntity.COLUMN_ORG_UNIT_ID)
        val features: OrgUnitFeaturesEntity
)
