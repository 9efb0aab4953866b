/*
 * Converts a stored meeting attachment record into the shared Attachment model. MeetingMapper uses
 * it for every attachment of a meeting.
 */
package parent.vigilo.no.parentapplication.domain.mapper.meetings

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingAttachmentEntity
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper
import parent.vigilo.no.parentapplication.domain.base.Mapper

/**
 * One instance, with its MimeTypeMapper, is shared by everything that injects it. map keeps no
 * state of its own between calls.
 */
@Singleton
class MeetingAttachmentMapper @Inject constructor(
    private val mimeTypeMapper: MimeTypeMapper
) : Mapper<MeetingAttachmentEntity, Attachment> {

    /**
     * The raw mime type string is turned into an attachment mime type by MimeTypeMapper.
     */
    override fun map(from: MeetingAttachmentEntity): Attachment =
        Attachment(
            id = from.id,
            mimeType = mimeTypeMapper.map(from.mimeType),
            name = from.name,
            url = from.url
        )
}
