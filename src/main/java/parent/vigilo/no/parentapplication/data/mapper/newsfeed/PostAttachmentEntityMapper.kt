/*
 * Converts attachment API models into attachment entities tied to an owning item and a child, and
 * converts them back. The mime type goes through MimeTypeMapper in the opposite direction: this
 * map calls its reverse, and this reverse calls its map. Owner id, owner composite key and child
 * id come only from Params, so the same API model can be stored under different owners.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedAttachmentEntity
import parent.vigilo.no.parentapplication.data.newsfeed.PostAttachmentApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class PostAttachmentEntityMapper @Inject constructor(
    private val mimeTypeMapper: MimeTypeMapper
) : MapperWithParams<PostAttachmentApiModel, NewsFeedAttachmentEntity, PostAttachmentEntityMapper.Params> {
    override fun map(from: PostAttachmentApiModel, params: Params): NewsFeedAttachmentEntity {
        return NewsFeedAttachmentEntity(
            id = from.id,
            name = from.name ?: "",
            mimeType = mimeTypeMapper.reverse(from.mimeType),
            postId = params.ownerEntityId,
            ownerCompositeKey = params.ownerCompositeKey,
            url = from.url,
            childId = params.childId
        )
    }

    override fun reverse(
        from: NewsFeedAttachmentEntity,
        params: Params
    ): PostAttachmentApiModel {
        // The entity keeps no sequence, so reverse always reports 0.
        return PostAttachmentApiModel(
            id = from.id,
            name = from.name,
            mimeType = mimeTypeMapper.map(from.mimeType),
            sequence = 0,
            url = from.url
        )
    }

    /**
     * ownerEntityId is written to the entity's postId field, and ownerCompositeKey is written
     * unchanged.
     */
    class Params(
        val ownerEntityId: String,
        val childId: String,
        val ownerCompositeKey: String
    )
}
