/*
 * Translates a news-feed post attachment into the attachment model used by pedagogical plans, and
 * back, copying the id, mime type and URL unchanged.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.newsfeed.PostAttachmentApiModel
import parent.vigilo.no.parentapplication.data.plan.model.PedagogicalPlanAttachmentApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper

class NewsFeedPedagogicalPlanAttachmentsMapper @Inject constructor() :
    Mapper<PostAttachmentApiModel, PedagogicalPlanAttachmentApiModel> {

    /**
     * A null name becomes an empty string, so an attachment passed through map and then reverse
     * comes back with "" rather than null.
     */
    override fun map(from: PostAttachmentApiModel): PedagogicalPlanAttachmentApiModel {
        return PedagogicalPlanAttachmentApiModel(
            id = from.id,
            name = from.name.orEmpty(),
            mimeType = from.mimeType,
            url = from.url
        )
    }

    override fun reverse(from: PedagogicalPlanAttachmentApiModel): PostAttachmentApiModel {
        // The fourth positional argument has no source in the plan attachment model, so it is
        // always 0. Any value that map dropped for that position is not restored.
        return PostAttachmentApiModel(
            from.id,
            from.name,
            from.mimeType,
            0,
            from.url
        )
    }

}
