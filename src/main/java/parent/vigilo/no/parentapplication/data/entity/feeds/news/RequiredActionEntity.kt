/*
 * Room entity holding required actions in required_actions_table, with the child's id and names,
 * the org unit's id and name, and a type string. Each column name carries a required_action_
 * prefix.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds.news

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = RequiredActionEntity.TABLE_NAME,
)
/**
 * Because childId alone is the primary key, a child can have at most one stored row; a second
 * action for the same child collides with the first, and the outcome depends on the insert's
 * conflict strategy.
 */
data class RequiredActionEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_CHILD_ID)
    val childId: String,
    @ColumnInfo(name = COLUMN_CHILD_FIRST_NAME)
    val childFirstName: String,
    @ColumnInfo(name = COLUMN_CHILD_LAST_NAME)
    val childLastName: String,
    @ColumnInfo(name = COLUMN_ORG_UNIT_ID)
    val orgUnitId: String,
    @ColumnInfo(name = COLUMN_ORG_UNIT_NAME)
    val orgUnitName: String,
    @ColumnInfo(name = COLUMN_TYPE)
    val type: String,
) {
    companion object {
        const val TABLE_NAME = "required_actions_table"
        const val COLUMN_CHILD_ID = "required_action_child_id"
        const val COLUMN_CHILD_FIRST_NAME = "required_action_child_first_name"
        const val COLUMN_CHILD_LAST_NAME = "required_action_child_last_name"
        const val COLUMN_ORG_UNIT_ID = "required_action_org_unit_id"
        const val COLUMN_ORG_UNIT_NAME = "required_action_org_unit_name"
        const val COLUMN_TYPE = "required_action_type"

        /**
         * Values expected in type; the column is a plain String, so Room enforces none of them and
         * stores any other value unchanged.
         */
        const val TYPE_CONSENT = "consent"
        const val TYPE_ALLERGY = "allergy"
        const val TYPE_UNKNOWN = "unknown"
    }
}
