/*
 * Profile picture URL for a child. Because the child id is the whole primary key, each child can
 * have at most one row.
 */
package parent.vigilo.no.parentapplication.data.entity.child

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = ChildProfilePictureEntity.TABLE_NAME, primaryKeys = [ChildProfilePictureEntity.COLUMN_CHILD_ID])
class ChildProfilePictureEntity(
        @ColumnInfo(name = COLUMN_CHILD_ID)
        val childId: String,
        @ColumnInfo(name = COLUMN_URL)
        val url: String
) {
    companion object {
        const val TABLE_NAME = "child_profile_pictures"
        /**
         * This column's name is not "child_id". ChildWithOrgUnitsWithGroups matches this column
         * against ChildEntity.COLUMN_ID.
         */
        const val COLUMN_CHILD_ID = "child_profile_picture_id"
        const val COLUMN_URL = "child_profile_picture_url"
    }
}
