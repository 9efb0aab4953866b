package parent.vigilo.no.parentapplication.data.entity.feeds.news

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each list is matched on the item's composite key, the owner key of the attachment, plan part and
 * custom field rows.
 */
data class NewsFeedItemEntityCombined(
    @Embedded val newsFeedItemEntity: NewsFeedItemEntity,
    @Relation(
        parentColumn = NewsFeedItemEntity.COLUMN_ITEM_COMPOSITE_KEY,
        entityColumn = NewsFeedAttachmentEntity.COLUMN_OWNER_COMPOSITE_KEY
    )
    val attachments: List<NewsFeedAttachmentEntity>,
    @Relation(
        entity = PedagogicPlanContentEntity::class,
        parentColumn = NewsFeedItemEntity.COLUMN_ITEM_COMPOSITE_KEY,
        entityColumn = PedagogicPlanContentEntity.COLUMN_OWNER_COMPOSITE_KEY
    )
    val pedPlanParts: List<PedagogicPlanContentWithAttachments>,
    @Relation(
        parentColumn = NewsFeedItemEntity.COLUMN_ITEM_COMPOSITE_KEY,
        entityColumn = PedagogicPlanCustomFieldEntity.COLUMN_OWNER_COMPOSITE_KEY
    )
    val pedPlanCustomFields: List<PedagogicPlanCustomFieldEntity>
)
