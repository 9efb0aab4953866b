/*
 * Converts publishers between the API model and the domain Publisher. Mapping into the domain
 * model adds an avatar colour from the injected ResourceProvider and keeps only the profile
 * picture URL. Mapping back rebuilds a picture object from that URL.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan

import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel
import parent.vigilo.no.parentapplication.data.plan.model.PublisherApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.plan.model.Publisher
import javax.inject.Inject

class PublisherApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<PublisherApiModel, Publisher> {

    /**
     * The avatar colour comes from resourceProvider using alias, first name and last name. Reverse
     * does not send it back, so every map call computes it again.
     */
    override fun map(from: PublisherApiModel): Publisher =
        Publisher(
            from.id,
            from.firstName,
            from.lastName,
            from.alias,
            resourceProvider.getAvatarColor(from.alias, from.firstName, from.lastName),
            from.profilePicture?.url
        )

    /**
     * A picture object is built only when a URL exists, so a null URL gives a null picture. It
     * gets an empty first field and the fixed JPEG mime type, because the domain model keeps only
     * the URL.
     */
    override fun reverse(from: Publisher): PublisherApiModel =
        PublisherApiModel(
            from.id,
            from.firstName,
            from.lastName,
            from.alias,
            from.profilePictureUrl?.let { url ->
                ProfilePictureApiModel("", AttachmentMimeTypeApiModel.IMAGE_JPEG, url)
            }
        )

}
