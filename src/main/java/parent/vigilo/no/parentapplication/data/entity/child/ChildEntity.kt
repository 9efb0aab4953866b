/*
 * Room table of children, keyed by a string id. It holds name parts, an avatar colour and an Int
 * type code taken from the constants below.
 */
package parent.vigilo.no.parentapplication.data.entity.child

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
        tableName = ChildEntity.TABLE_NAME,
        primaryKeys = [ChildEntity.COLUMN_ID]
)
data class ChildEntity(
        @ColumnInfo(name = COLUMN_ID)
        val id: String,
        @ColumnInfo(name = COLUMN_FIRST_NAME)
        val firstName: String,
        @ColumnInfo(name = COLUMN_LAST_NAME)
        val lastName: String,
        @ColumnInfo(name = COLUMN_AVATAR_COLOR)
        val avatarColor: Int,
        @ColumnInfo(name = COLUMN_TYPE)
        val type: Int
) {
    companion object {
        const val TABLE_NAME = "children_table"
        const val COLUMN_ID = "child_id"
        const val COLUMN_FIRST_NAME = "first_name"
        const val COLUMN_LAST_NAME = "last_name"
        const val COLUMN_AVATAR_COLOR = "avatar_color"
        const val COLUMN_TYPE = "type"


        /**
         * These are the codes stored in the type column. They are not numbered like the
         * OrgUnitEntity type codes: school is 1 here but 2 there, and 0 means childcare here but
         * unknown there.
         */
        const val CHILD_TYPE_CHILDCARE = 0
        const val CHILD_TYPE_SCHOOL = 1
        const val CHILD_TYPE_UNDEFINED = 2
        const val CHILD_TYPE_AFTERSCHOOL = 3
    }
}
