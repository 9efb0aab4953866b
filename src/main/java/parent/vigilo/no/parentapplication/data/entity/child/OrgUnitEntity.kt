/*
 * Room table of organisational units, keyed by a string id. Each unit has a display name, an
 * optional alias, an avatar colour and an Int type code.
 */
package parent.vigilo.no.parentapplication.data.entity.child

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
        tableName = OrgUnitEntity.TABLE_NAME,
        primaryKeys = [OrgUnitEntity.COLUMN_ID]
)
data class OrgUnitEntity(
        @ColumnInfo(name = COLUMN_ID)
        val id: String,
        @ColumnInfo(name = COLUMN_NAME)
        val name: String,
        @ColumnInfo(name = COLUMN_ALIAS)
        val alias: String?,
        @ColumnInfo(name = COLUMN_AVATAR_COLOR)
        val avatarColor: Int,
        @ColumnInfo(name = COLUMN_TYPE)
        val type: Int
) {
    companion object {
        const val TABLE_NAME = "org_unit_table"
        const val COLUMN_ID = "org_unit_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_ALIAS = "alias"
        const val COLUMN_AVATAR_COLOR = "avatar_color"
        const val COLUMN_TYPE = "type"

        /**
         * These are the codes stored in the type column. They are not the same as ChildEntity's
         * child type codes, so a type value should not be passed between the two tables without
         * mapping it.
         */
        const val ORG_UNIT_TYPE_UNKNOWN = 0
        const val ORG_UNIT_TYPE_CHILDCARE = 1
        const val ORG_UNIT_TYPE_SCHOOL = 2
        const val ORG_UNIT_TYPE_AFTERSCHOOL = 3
    }
}
