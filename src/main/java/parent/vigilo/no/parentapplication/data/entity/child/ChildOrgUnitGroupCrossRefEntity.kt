/*
 * Join table that records a group for a child inside a given org unit. The key covers all three
 * columns, so the same child and org unit pair can hold several different groups, but each triple
 * appears only once.
 */
package parent.vigilo.no.parentapplication.data.entity.child

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = ChildOrgUnitGroupCrossRefEntity.TABLE_NAME,
        primaryKeys = [
            ChildOrgUnitGroupCrossRefEntity.COLUMN_CHILD_ID,
            ChildOrgUnitGroupCrossRefEntity.COLUMN_ORG_UNIT_ID,
            ChildOrgUnitGroupCrossRefEntity.COLUMN_GROUP_ID])
data class ChildOrgUnitGroupCrossRefEntity(
        @ColumnInfo(name = COLUMN_CHILD_ID)
        val childId: String,
        @ColumnInfo(name = COLUMN_ORG_UNIT_ID)
        val orgUnitId: String,
        @ColumnInfo(name = COLUMN_GROUP_ID)
        val groupId: String
) {
    companion object {
        const val TABLE_NAME = "child_org_unit_group_cross_refs"
        const val COLUMN_CHILD_ID = "child_id"
        const val COLUMN_ORG_UNIT_ID = "org_unit_id"
        const val COLUMN_GROUP_ID = "group_id"
    }
}
