/*
 * Converts between a pedagogic plan attachment from the API and the news feed attachment row used
 * for storage, in both directions. MimeTypeMapper converts the mime type field each way.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedAttachmentEntity
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper
import parent.vigilo.no.parentapplication.data.plan.model.PedagogicalPlanAttachmentApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class PedagogicPlanAttachmentEntityMapper @Inject constructor(
    private val mimeTypeMapper: MimeTypeMapper,
) : MapperWithParams<PedagogicalPlanAttachmentApiModel,
        NewsFeedAttachmentEntity,
        PedagogicPlanAttachmentEntityMapper.Params> {
    override fun map(from: PedagogicalPlanAttachmentApiModel, params: Params):
            NewsFeedAttachmentEntity {
        return NewsFeedAttachmentEntity(
            id = from.id,
            name = from.name ?: "",
            mimeType = mimeTypeMapper.reverse(from.mimeType),
            childId = params.childId,
            postId = params.ownerEntityId,
            ownerCompositeKey = params.ownerCompositeKey,
            url = from.url
        )
    }

    /**
     * Params is not read. The childId, postId and ownerCompositeKey fields are dropped.
     */
    override fun reverse(
        from: NewsFeedAttachmentEntity,
        params: Params
    ): PedagogicalPlanAttachmentApiModel {
        return PedagogicalPlanAttachmentApiModel(
            name = from.name,
            id = from.id,
            mimeType = mimeTypeMapper.map(from.mimeType),
            url = from.url,
        )
    }

    class Params(
        val ownerEntityId: String,
        val childId: String,
        val ownerCompositeKey: String
    )
}
