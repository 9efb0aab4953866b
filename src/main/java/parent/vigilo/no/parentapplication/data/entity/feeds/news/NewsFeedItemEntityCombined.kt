package parent.vigilo.no.parentapplication.data.entity.feeds.news

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each list is matched on the item id, not on the composite key, so every row sharing an id gets
 * the same attachments, plan parts and custom fields.
 */
data class NewsFeedItemEntityCombined(
    @Embedded val newsFeedItemEntity: NewsFeedItemEntity,
    @Relation(
        parentColumn = NewsFeedItemEntity.COLUMN_ID,
        entityColumn = NewsFeedAttachmentEntity.COLUMN_ITEM_ID
    )
    val attachments: List<NewsFeedAttachmentEntity>,
    @Relation(
        entity = PedagogicPlanContentEntity::class,
        parentColumn = NewsFeedItemEntity.COLUMN_ID,
        entityColumn = PedagogicPlanContentWithAttachments.COLUMN_ITEM_ID
    )
    val pedPlanParts: List<PedagogicPlanContentWithAttachments>,
    @Relation(
        parentColumn = NewsFeedItemEntity.COLUMN_ID,
        entityColumn = PedagogicPlanCustomFieldEntity.COLUMN_ITEM_ID
    )
    val pedPlanCustomFields: List<PedagogicPlanCustomFieldEntity>
)
