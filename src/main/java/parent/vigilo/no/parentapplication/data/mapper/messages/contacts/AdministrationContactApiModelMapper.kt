/*
 * Converts an AdministrationContactApiModel into an AdministrationContact. Null names and job
 * title are replaced with empty strings, and alias and picture URL pass through unchanged.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.messages.model.contacts.AdministrationContactApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.AdministrationContact

class AdministrationContactApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
): Mapper<AdministrationContactApiModel, AdministrationContact> {
    override fun map(from: AdministrationContactApiModel): AdministrationContact {
        // The color is computed once so the same value goes into the contact and into
        // getAvatarTextColor, which keeps the text color paired with its background. It reads the
        // raw nullable names, not the empty-string defaults.
        val avatarColor = resourceProvider.getAvatarColor(from.alias, from.firstName, from.lastName)
        // Positional arguments must keep the AdministrationContact constructor order.
        return AdministrationContact(
            from.id,
            from.firstName ?: "",
            from.lastName ?: "",
            from.jobTitle ?: "",
            from.alias,
            avatarColor,
            resourceProvider.getAvatarTextColor(avatarColor),
            from.profilePicture?.url
        )
    }
}
