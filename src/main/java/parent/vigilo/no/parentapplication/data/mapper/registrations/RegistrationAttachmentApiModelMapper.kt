/*
 * Converts a post attachment API model into a registration attachment entity. The entity is tied
 * to the registration id given through Params.
 */
package parent.vigilo.no.parentapplication.data.mapper.registrations

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationAttachmentEntity
import parent.vigilo.no.parentapplication.data.newsfeed.PostAttachmentApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

@Singleton
class RegistrationAttachmentApiModelMapper @Inject constructor() :
    MapperWithParams<PostAttachmentApiModel, RegistrationAttachmentEntity, RegistrationAttachmentApiModelMapper.Params> {

    /**
     * The mime type is stored by its enum constant name, and a null name becomes an empty string.
     */
    override fun map(from: PostAttachmentApiModel, params: Params) =
        RegistrationAttachmentEntity(
            from.id,
            params.registrationId,
            from.mimeType.name,
            from.url,
            from.name ?: ""
        )

    /**
     * Id of the owning registration. RegistrationApiModelMapper sets it from the invitation id.
     */
    class Params(val registrationId: String)

}
