/*
 * Builds the request body for uploading a message attachment by copying the name and MIME type
 * across.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.messages.model.CreateAttachmentApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper

class CreateAttachmentApiModelMapper @Inject constructor() : Mapper<AttachmentRequest, CreateAttachmentApiModel> {
    /**
     * No encoding happens here: dataBase64 is passed through unchanged, so the content must
     * already be Base64 when the request reaches this mapper.
     */
    override fun map(from: AttachmentRequest): CreateAttachmentApiModel =
        CreateAttachmentApiModel(
            name = from.name,
            mimeType = from.mimeType,
            data = from.dataBase64
        )

    override fun reverse(from: CreateAttachmentApiModel): AttachmentRequest =
        TODO("Not implemented")
}
