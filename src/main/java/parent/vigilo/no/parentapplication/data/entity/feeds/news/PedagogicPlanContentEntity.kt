/*
 * Defines the Room table row that holds one piece of pedagogic plan content for a child, such as a
 * year plan, framework plan or activity card. Each row hangs off a news feed item: its owner
 * composite key must match that item's composite key. Deleting or rekeying the item deletes or
 * rekeys its content rows. Attachments are joined to a row through its own item composite key.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds.news

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Because the foreign key is deferred, SQLite checks it only at commit. Content rows can therefore
 * be inserted before their feed item within one transaction. The indices serve lookups by id,
 * child, plan and content type.
 */
@Entity(
        tableName = PedagogicPlanContentEntity.TABLE_NAME,
        primaryKeys = [PedagogicPlanContentEntity.COLUMN_ITEM_COMPOSITE_KEY],
        foreignKeys = [ForeignKey(
                entity = NewsFeedItemEntity::class,
                parentColumns = [NewsFeedItemEntity.COLUMN_ITEM_COMPOSITE_KEY],
                childColumns = [PedagogicPlanContentEntity.COLUMN_OWNER_COMPOSITE_KEY],
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE,
                deferred = true
        )],
        indices = [(Index(PedagogicPlanContentEntity.COLUMN_ID)), (Index(PedagogicPlanContentEntity.COLUMN_CHILD_ID)),
            (Index(PedagogicPlanContentEntity.COLUMN_PED_PLAN_ID)), (Index(PedagogicPlanContentEntity.COLUMN_TYPE))]
)
/**
 * itemCompositeKey alone is the primary key, so inserting a second row with the same key clashes.
 * Every column is a non-null String or Int, which Room maps to NOT NULL columns.
 */
data class PedagogicPlanContentEntity(@ColumnInfo(name = COLUMN_ITEM_COMPOSITE_KEY) val itemCompositeKey: String,
                                      @ColumnInfo(name = COLUMN_ID) val id: String,
                                      @ColumnInfo(name = COLUMN_PED_PLAN_ID) val pedPlanId: String,
                                      @ColumnInfo(name = COLUMN_TITLE) val title: String,
                                      @ColumnInfo(name = COLUMN_NUMBER) val number: Int,
                                      @ColumnInfo(name = COLUMN_SHORT_TEXT) val shortText: String,
                                      @ColumnInfo(name = COLUMN_TEXT) val text: String,
                                      @ColumnInfo(name = COLUMN_TYPE) val type: String,
                                      @ColumnInfo(name = COLUMN_CHILD_ID) val childId: String,
                                      @ColumnInfo(name = COLUMN_OWNER_COMPOSITE_KEY) val ownerCompositeKey: String) {
    companion object {
        const val TABLE_NAME = "ped_plan_contents"
        const val COLUMN_ITEM_COMPOSITE_KEY = "ped_plan_entity_composite_key"
        const val COLUMN_ID = "ped_plan_entity_id"
        const val COLUMN_PED_PLAN_ID = "ped_plan_id"
        const val COLUMN_TITLE = "ped_plan_entity_title"
        const val COLUMN_NUMBER = "ped_plan_entity_number"
        const val COLUMN_SHORT_TEXT = "ped_plan_entity_short_text"
        const val COLUMN_TEXT = "ped_plan_entity_text"
        const val COLUMN_TYPE = "ped_plan_entity_type"
        const val COLUMN_CHILD_ID = "ped_plan_entity_child_id"
        const val COLUMN_OWNER_COMPOSITE_KEY = "ped_plan_owner_entity_composite_key"

        /**
         * These are the known values for the type column. The column is a plain string, so the
         * schema itself does not limit it to them.
         */
        const val CONTENT_TYPE_YEAR_PLAN = "year_plan"
        const val CONTENT_TYPE_FRAMEWORK_PLAN = "framework_plan"
        const val CONTENT_TYPE_ACTIVITY_CARD = "activity_card"
    }
}
