/*
 * Maps a message recipient from the API into an administration recipient for the messages domain.
 * Missing name and job-title data become empty strings, and the avatar colour comes from the
 * injected ResourceProvider.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.messages.model.RecipientApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.AdministrationRecipient

class AdministrationRecipientApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : Mapper<RecipientApiModel, AdministrationRecipient> {
    /**
     * The avatar colour is worked out from the raw alias and names, nulls included, not from the
     * empty-string fallbacks. isThreadStarter is true only when the flag is explicitly true, so a
     * null flag counts as false.
     */
    override fun map(from: RecipientApiModel): AdministrationRecipient =
        AdministrationRecipient(
            id = from.id,
            firstName = from.person?.firstName ?: "",
            lastName = from.person?.lastName ?: "",
            isThreadStarter = from.isMessageThreadStarter == true,
            alias = from.alias,
            jobTitle = from.jobTitle.orEmpty(),
            avatarColor = resourceProvider.getAvatarColor(
                from.alias,
                from.person?.firstName,
                from.person?.lastName,
            ),
            profilePictureUrl = from.person?.profilePicture?.url,
        )
}
