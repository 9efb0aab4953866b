/*
 * Converts between the routine employee payload and the domain Employee in both directions. map
 * copies the id and name fields and keeps only the profile picture URL. It also derives an avatar
 * colour from the alias and names through ResourceProvider. reverse rebuilds the payload from
 * those same fields.
 */
package parent.vigilo.no.parentapplication.data.mapper.routines

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel
import parent.vigilo.no.parentapplication.data.routines.EmployeeApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.routine.Employee

class EmployeeApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<EmployeeApiModel, Employee> {

    /**
     * The avatar colour is computed here, not copied, and reverse does not pass it back. A missing
     * profile picture gives a null URL.
     */
    override fun map(from: EmployeeApiModel) = Employee(
        id = from.id,
        firstName = from.firstName,
        lastName = from.lastName,
        alias = from.alias,
        avatarColor = resourceProvider.getAvatarColor(
            from.alias,
            from.firstName,
            from.lastName
        ),
        profilePictureUrl = from.profilePicture?.url
    )

    /**
     * Employee keeps only the picture URL, so the rebuilt picture gets an empty name and a fixed
     * JPEG type. A map-then-reverse round trip loses the original name and type.
     */
    override fun reverse(from: Employee) = EmployeeApiModel(
        id = from.id,
        firstName = from.firstName,
        lastName = from.lastName,
        alias = from.alias,
        profilePicture = from.profilePictureUrl?.let { pictureUrl ->
            ProfilePictureApiModel(
                name = "",
                mimeType = AttachmentMimeTypeApiModel.IMAGE_JPEG,
                url = pictureUrl
            )
        }
    )
}
