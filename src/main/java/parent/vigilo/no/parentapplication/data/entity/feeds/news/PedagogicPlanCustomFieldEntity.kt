/*
 * Defines the Room table for titled text fields attached to a pedagogic plan. Each row is owned by
 * a news feed item, and that item's composite key is held in the owner column. Removing or
 * rekeying the item cascades to its custom fields. Rows are found by plan id or child id through
 * the two indices.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds.news

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Deferred, so the owner check happens at commit. The owning NewsFeedItemEntity may be written
 * later in the same transaction.
 */
@Entity(
        tableName = PedagogicPlanCustomFieldEntity.TABLE_NAME,
        primaryKeys = [PedagogicPlanCustomFieldEntity.COLUMN_ITEM_COMPOSITE_KEY],
        foreignKeys = [(ForeignKey(
                entity = NewsFeedItemEntity::class,
                parentColumns = [NewsFeedItemEntity.COLUMN_ITEM_COMPOSITE_KEY],
                childColumns = [PedagogicPlanCustomFieldEntity.COLUMN_OWNER_COMPOSITE_KEY],
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE,
                deferred = true
        ))],
        indices = [(Index(PedagogicPlanCustomFieldEntity.COLUMN_PED_PLAN_ID)), (Index(PedagogicPlanCustomFieldEntity.COLUMN_CHILD_ID))]
)
/**
 * pedPlanCompositeKey is stored in the owner column, so it must equal a NewsFeedItemEntity
 * composite key, not a PedagogicPlanContentEntity key. compositeKey is the sole primary key.
 */
data class PedagogicPlanCustomFieldEntity(@ColumnInfo(name = COLUMN_ITEM_COMPOSITE_KEY)
                                          val compositeKey: String,
                                          @ColumnInfo(name = COLUMN_TITLE) val title: String,
                                          @ColumnInfo(name = COLUMN_TEXT) val text: String,
                                          @ColumnInfo(name = COLUMN_PED_PLAN_ID) val pedPlanId: String,
                                          @ColumnInfo(name = COLUMN_CHILD_ID) val childId: String,
                                          @ColumnInfo(name = COLUMN_OWNER_COMPOSITE_KEY) val pedPlanCompositeKey: String) {
    companion object {
        const val TABLE_NAME = "pedagogic_plan_custom_fields"
        const val COLUMN_ITEM_COMPOSITE_KEY = "custom_field_item_composite_key"
        const val COLUMN_ID = "custom_field_id"
        const val COLUMN_PED_PLAN_ID = "custom_field_ped_plan_id"
        const val COLUMN_CHILD_ID = "custom_field_ped_plan_child_id"
        const val COLUMN_TITLE = "custom_field_title"
        const val COLUMN_TEXT = "custom_field_text"
        const val COLUMN_OWNER_COMPOSITE_KEY = "custom_field_ped_plan_composite_key"
    }
}
