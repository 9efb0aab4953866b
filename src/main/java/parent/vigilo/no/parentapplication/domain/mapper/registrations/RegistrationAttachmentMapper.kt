/*
 * Converts a stored registration attachment entity into the shared Attachment model, copying id,
 * name and url as they are and typing the stored mime type string.
 */
package parent.vigilo.no.parentapplication.domain.mapper.registrations

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationAttachmentEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper

@Singleton
class RegistrationAttachmentMapper @Inject constructor() : Mapper<RegistrationAttachmentEntity, Attachment> {
    override fun map(from: RegistrationAttachmentEntity): Attachment {
        return Attachment(
            id = from.id,
            mimeType = AttachmentMimeTypeApiModel.valueOf(from.mimeType),
            name = from.name,
            url = from.url
        )
    }
}
