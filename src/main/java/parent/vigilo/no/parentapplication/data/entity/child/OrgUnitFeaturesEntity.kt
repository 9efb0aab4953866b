/*
 * Stores one integer of feature bits for each org unit and child pair in a Room table. A caller
 * tests a feature by masking flags with one of the companion constants. Each constant uses its own
 * bit, so several features can be set at once.
 */
package parent.vigilo.no.parentapplication.data.entity.child

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = OrgUnitFeaturesEntity.TABLE_NAME,
        primaryKeys = [OrgUnitFeaturesEntity.COLUMN_ORG_UNIT_ID, OrgUnitFeaturesEntity.COLUMN_CHILD_ID])
data class OrgUnitFeaturesEntity(
        @ColumnInfo(name = COLUMN_ORG_UNIT_ID) val orgUnitId: String,
        @ColumnInfo(name = COLUMN_CHILD_ID) val childId: String,
        @ColumnInfo(name = COLUMN_ORG_FEATURE_FLAG) val flags: Int
) {
    companion object {
        const val TABLE_NAME = "org_unit_features"

        const val COLUMN_ORG_UNIT_ID = "org_unit_feature_org_unit_id"
        const val COLUMN_CHILD_ID = "org_unit_feature_child_id"
        const val COLUMN_ORG_FEATURE_FLAG = "org_unit_feature_flags"

        /**
         * Example: flags = 5 (0b0101) has FEATURE_SEND_MESSAGES_FLAG and FEATURE_IS_ACTIVE set,
         * and the other two bits clear.
         */
        const val FEATURE_SEND_MESSAGES_FLAG = 0b01
        const val FEATURE_REGISTER_ABSENCES_FLAG = 0b10
        const val FEATURE_IS_ACTIVE = 0b100
        const val FEATURE_IS_ACTIVE_IN_FUTURE = 0b1000
    }
}
