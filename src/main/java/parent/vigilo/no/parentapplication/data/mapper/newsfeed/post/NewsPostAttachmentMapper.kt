/*
 * Converts news feed attachments between their stored entity and the domain Attachment, with
 * MimeTypeMapper translating the MIME type in each direction. Reading drops the link fields.
 * Writing restores them from Params, which the post mapper fills.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.post

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedAttachmentEntity
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class NewsPostAttachmentMapper @Inject constructor(
    private val attachmentMimeTypeApiModel: MimeTypeMapper
) : MapperWithParams<NewsFeedAttachmentEntity, Attachment, NewsPostAttachmentMapper.Params> {

    /**
     * Only reverse reads these values; map ignores them.
     */
    class Params(
        val postId: String,
        val childId: String,
        val ownerCompositeKey: String
    )

    /**
     * id, name and url copy across unchanged. params is never read, so the entity's postId,
     * childId and ownerCompositeKey do not survive into the domain Attachment.
     */
    override fun map(from: NewsFeedAttachmentEntity, params: Params): Attachment {
        return Attachment(
            id = from.id,
            name = from.name,
            mimeType = attachmentMimeTypeApiModel.map(from.mimeType),
            url = from.url
        )
    }

    /**
     * The link fields postId, childId and ownerCompositeKey come entirely from params.
     * NewsFeedPostMapper.reverse passes the post's composite key here, which ties each attachment
     * to that post row.
     */
    override fun reverse(from: Attachment, params: Params): NewsFeedAttachmentEntity {
        return NewsFeedAttachmentEntity(
            id = from.id,
            name = from.name,
            mimeType = attachmentMimeTypeApiModel.reverse(from.mimeType),
            postId = params.postId,
            childId = params.childId,
            url = from.url,
            ownerCompositeKey = params.ownerCompositeKey,
        )
    }
}
