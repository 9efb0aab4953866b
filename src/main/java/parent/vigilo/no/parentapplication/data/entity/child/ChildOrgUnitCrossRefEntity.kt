/*
 * Join table linking children to org units. The two-column primary key lets each child and org
 * unit pair appear only once. ChildWithOrgUnitsWithGroups uses it as the Junction for its org
 * units.
 */
package parent.vigilo.no.parentapplication.data.entity.child

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = ChildOrgUnitCrossRefEntity.TABLE_NAME,
primaryKeys = [ChildOrgUnitCrossRefEntity.COLUMN_CHILD_ID,
ChildOrgUnitCrossRefEntity.COLUMN_ORG_UNIT_ID])
data class ChildOrgUnitCrossRefEntity(
        @ColumnInfo(name = COLUMN_CHILD_ID)
        val childId: String,
        @ColumnInfo(name = COLUMN_ORG_UNIT_ID)
        val orgUnitId: String
) {
    companion object {
        const val TABLE_NAME = "child_org_units_cross_refs"
        const val COLUMN_CHILD_ID = "child_id"
        const val COLUMN_ORG_UNIT_ID = "org_unit_id"
    }
}
