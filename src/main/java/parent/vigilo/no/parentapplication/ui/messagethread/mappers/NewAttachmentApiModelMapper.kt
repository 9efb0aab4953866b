/*
 * Copies id, name, MIME type and URL field by field between the API attachment model and the
 * shared Attachment type, in both directions, with no validation or defaults.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.mappers

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.messages.model.NewAttachmentApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper

/**
 * Takes no constructor arguments, so injection has nothing else to supply.
 */
class NewAttachmentApiModelMapper @Inject constructor() :
    Mapper<NewAttachmentApiModel, Attachment> {

    override fun map(from: NewAttachmentApiModel): Attachment {
        return Attachment(
            id = from.id,
            name = from.name,
            mimeType = from.mimeType,
            url = from.url
        )
    }

    override fun reverse(from: Attachment): NewAttachmentApiModel {
        return NewAttachmentApiModel(
            id = from.id,
            mimeType = from.mimeType,
            name = from.name,
            url = from.url
        )
    }

}
