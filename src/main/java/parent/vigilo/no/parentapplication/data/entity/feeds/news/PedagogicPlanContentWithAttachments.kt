/*
 * Room result type that embeds all content columns and fills attachments with each
 * NewsFeedAttachmentEntity whose owner composite key equals the content row's item composite key;
 * an empty list means no matches.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds.news

import androidx.room.Embedded
import androidx.room.Relation

data class PedagogicPlanContentWithAttachments(@Embedded val pedPlanContentPart: PedagogicPlanContentEntity,
                                               @Relation(
                                                       parentColumn = PedagogicPlanContentEntity.COLUMN_ITEM_COMPOSITE_KEY,
                                                       entityColumn = NewsFeedAttachmentEntity.COLUMN_OWNER_COMPOSITE_KEY
                                               )
                                               val attachments: List<NewsFeedAttachmentEntity>)
