/*
 * Converts a post attachment from the API into a MeetingAttachmentEntity linked to its meeting.
 */
package parent.vigilo.no.parentapplication.data.mapper.meetings

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingAttachmentEntity
import parent.vigilo.no.parentapplication.data.newsfeed.PostAttachmentApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

@Singleton
class MeetingAttachmentApiModelMapper @Inject constructor() :
    MapperWithParams<PostAttachmentApiModel, MeetingAttachmentEntity, MeetingAttachmentApiModelMapper.Params> {
    /**
     * The meeting id is not read from the attachment but taken from Params. mimeType is stored as
     * its name string, and a null name becomes an empty string.
     */
    override fun map(from: PostAttachmentApiModel, params: Params): MeetingAttachmentEntity {
        return MeetingAttachmentEntity(
            id = from.id,
            meetingId = params.meetingId,
            mimeType = from.mimeType.name,
            url = from.url,
            name = from.name ?: "",
        )
    }

    /**
     * Holds the id of the owning meeting, which MeetingApiModelMapper supplies from the
     * invitation.
     */
    class Params(val meetingId: String)
}
