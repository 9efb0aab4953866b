/*
 * Converts between the data-layer Attachment and AttachmentVM, carrying id, name, type and URL
 * across unchanged in both directions.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.ui.messagethread.models.AttachmentVM

class AttachmentToAttachmentVMMapper @Inject constructor() : Mapper<Attachment, AttachmentVM> {

    /**
     * Unlike reverse, arguments here go by position, so they must stay in the order of
     * AttachmentVM's constructor parameters.
     */
    override fun map(from: Attachment): AttachmentVM =
        AttachmentVM(
            from.id,
            from.name,
            from.mimeType,
            from.url,
        )

    override fun reverse(from: AttachmentVM): Attachment =
        Attachment(
            id = from.id,
            mimeType = from.type,
            name = from.name,
            url = from.url,
        )
}
