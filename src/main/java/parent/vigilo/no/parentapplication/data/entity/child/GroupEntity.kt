/*
 * Room entity storing one row per group in groups_table, keyed by the group id string, with its
 * name.
 */
package parent.vigilo.no.parentapplication.data.entity.child

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = GroupEntity.TABLE_NAME)
data class GroupEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String
) {
    /**
     * Column names are constants so queries and annotations share one spelling.
     */
    companion object {
        const val TABLE_NAME = "groups_table"
        const val COLUMN_ID = "group_id"
        const val COLUMN_NAME = "name"
    }
}
